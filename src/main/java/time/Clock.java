/*
 * Supplies a current time as a long through now().
 */
package time;

public interface Clock {
    @com.facebook.common.internal.DoNotStrip
    long now();
}
