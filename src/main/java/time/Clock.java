package time;

/**
 * Supplies the current time as a single long reading.
 */
public interface Clock {
    @annotations.ClockQualifier
    long now();
}
