// Stand-in for the IM SDK's log archiver: the type of its listener (app.logging.ManagerListener).
package app.logging;

public class LogArchiver {

    public interface ArchiveListener {
    }
}
