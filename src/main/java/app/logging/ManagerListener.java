/*
 * Archive listener that keeps the log manager it was created with.
 */
package app.logging;

// 归档回调实现
public class ManagerListener implements LogArchiver.ArchiveListener {
    public final LogManager manager;

    public ManagerListener(LogManager manager) {
        this.manager = manager;
    }
}
