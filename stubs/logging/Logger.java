// Stand-in for the IM SDK's logging.Logger (named by io.rong.imlib.f3_2): holds the log's configuration, null
// until the SDK's log is set up (the in-process SDK sets none).
package logging;

import app.logging.LogConfig;

public class Logger {
    public static LogConfig config;
}
