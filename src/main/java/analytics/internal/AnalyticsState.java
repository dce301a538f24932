package analytics.internal;

import android.util.Log;

public class AnalyticsState {
    public static String  tag;
    public static boolean enabled     = true;
    public static boolean initialize = false;
    /**
     * Where events are sent, and whether the service logs at debug level; set by the face SDK's init.
     */
    public static String baseUrl;
    public static boolean debug;

    /**
     * Disabling also logs a warning, gated by the same level threshold as other log calls, so by
     * default it stays silent.
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
        if (!enable) {// 如果被设置为disable，需要纪录
            String logTag = AnalyticsLog.buildTag("b");
            if (AnalyticsLog.level <= Log.WARN) {
                Log.w(logTag, "!!!!!!WBAnalyticsService has been disabled!!!!!!", null);
                AnalyticsLog.logException(true, null);
            }
        }
    }
}
