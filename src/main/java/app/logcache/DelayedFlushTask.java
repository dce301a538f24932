/*
 * Under the session worker's lock, calls scheduleFlush(30, false) only when flushScheduled is
 * clear, and sets the flag first. Repeated runs therefore request a single flush until something
 * resets the flag.
 */
package app.logcache;

public class DelayedFlushTask implements Runnable {
    public final LogSession session;
    public DelayedFlushTask(LogSession session) {
        this.session = session;
    }

    @Override
    public void run() {

        synchronized (this.session.worker) {
            if (!this.session.worker.flushScheduled) {
                this.session.worker.flushScheduled = true;
                this.session.worker.scheduleFlush(30L, false);
            }
        }
    }
}
