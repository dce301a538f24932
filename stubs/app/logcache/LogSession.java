// Stand-in for the IM SDK's log session (app.logcache.LogSession; the SDK is not served), on which the tree's
// ConfigSaveTask, DelayedFlushTask and TimestampUpdateTask work: the last flush time and the log worker, which
// holds the log config and its preferences and posts its flush to a Handler. The SDK's log writer itself is
// not here: the flush runs what the worker's owner gives it.
package app.logcache;

import android.content.SharedPreferences;
import android.os.Handler;

public class LogSession {
    public volatile long lastFlush = -1L;
    public Worker worker;

    public static class Worker {
        public final ConfigHolder configHolder = new ConfigHolder();
        public final Storage storage;
        public final Handler handler;
        public final Runnable flush;
        public boolean flushScheduled;
        public long flushTime = -1L;

        public Worker(SharedPreferences preferences, Handler handler, Runnable flush) {
            this.storage = new Storage(preferences);
            this.handler = handler;
            this.flush = flush;
        }

        /** Posts the flush after delaySeconds, or at once when now is set; it clears flushScheduled as it runs. */
        public void scheduleFlush(long delaySeconds, boolean now) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (Worker.this) {
                        flushScheduled = false;
                    }
                    flush.run();
                }
            }, now ? 0L : delaySeconds * 1000L);
        }

        public void updateTime(long time) {
            this.flushTime = time;
        }
    }

    public static class ConfigHolder {
        public volatile String config;

        public void setConfig(String config) {
            this.config = config;
        }
    }

    public static class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
