/*
 * Sleeps for delayMs on whatever thread runs it, then runs the wrapped task, so that thread stays
 * busy for the whole delay.
 */
package app.logcache;

public class DelayedRunnable implements Runnable {
    public final long delayMs;
    public final Runnable task;
    public DelayedRunnable(SingleThreadExecutor executor, long delayMs, Runnable task) {
        this.delayMs = delayMs;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMs);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; the interrupt flag is restored and the task still
            // runs at once.
            Thread.currentThread().interrupt();
        }
        task.run();
    }
}
