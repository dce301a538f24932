// Stand-in for the IM SDK's logging.Logger (named by io.rong.imlib.f3_2): holds the log's configuration, null
// until the SDK's log is set up (the in-process SDK sets none); info / warn (the connect path's lines) go to filelog.Logger2.
package logging;

import app.logging.LogConfig;

public class Logger {
    public static LogConfig config;

    public static void info(String tag, String msg) {
        filelog.Logger2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        filelog.Logger2.warn(tag, msg);
    }
}
