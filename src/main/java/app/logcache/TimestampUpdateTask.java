/*
 * Sets the session's lastFlush to the current time when forceFlush is true, or to -1 otherwise. It
 * then passes that value to the worker's updateTime, if the session has a worker.
 */
package app.logcache;

public class TimestampUpdateTask implements Runnable {

    public final LogSession session;
    public final boolean forceFlush;
    public TimestampUpdateTask(LogSession session, boolean forceFlush) {

        this.session = session;
        this.forceFlush = forceFlush;

    }
    @Override
    public void run() {
        if (this.forceFlush) {
            this.session.lastFlush = System.currentTimeMillis();
        } else {
            this.session.lastFlush = -1L;
        }

        if (this.session.worker != null) {
            this.session.worker.updateTime(this.session.lastFlush);
        }

    }
}
