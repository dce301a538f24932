/*
 * Exposes one shared instance as a TimeSource and adds no members of its own.
 */
package time;

public class SystemClock2 implements TimeSource {
    public static final SystemClock2 instance = new SystemClock2();
}
