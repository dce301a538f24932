// Stand-in for the IM SDK's bridge to its native log (app.logcache.RtLogBridge; the SDK and its native library
// are not served): it holds the listener that receives a channel's full log. No native log is written here, so a
// full-log request finds nothing to hand to it.
package app.logcache;

import io.rong.rtlog.RtFullListener;

public final class RtLogBridge {
    public static volatile RtFullListener fullListener;

    private RtLogBridge() {
    }

    public static void setFullListener(RtFullListener listener) {
        fullListener = listener;
    }

    public static void requestFullLog(int level, String logId, long startTime, long endTime) {
    }
}
