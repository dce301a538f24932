// Stand-in for the IM SDK's full-log upload of one channel (the SDK is not served), under the tree's name: named by
// app.logcache.FullLogListener, which keeps nothing of it, and LogCacheManager: the log's id, time span and cache
// folder, and its upload, which is refused (no log service here).
package app.logcache;

public class ChannelClient {
    public String logId;
    public String logDir;
    public long startTime;
    public long endTime;

    public boolean upload(String logFile) {
        return false;
    }
}
