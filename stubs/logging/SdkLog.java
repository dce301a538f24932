// Stand-in for the IM SDK's logging.SdkLog (the keep-alive's log, io.rong.imlib.HeartbeatManager): each line
// goes to the tree's filelog.Logger2.
package logging;

import filelog.Logger2;

public final class SdkLog {
    public static void debug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger2.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger2.error(tag, msg);
    }
}
