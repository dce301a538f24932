package listener;

/**
 * Told when the check ran past the time the service allows.
 */
public interface ResultCallback {
    void onOutOfTime();
}
