package app.concurrent;

/**
 * A Runnable that delegates its work to another Runnable
 */
public final class DelegatingRunnable implements Runnable {

    public final Runnable delegate;

    public DelegatingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Runs on the caller's thread; a null delegate throws NullPointerException here, not at
        // construction.
        delegate.run();
    }
}
