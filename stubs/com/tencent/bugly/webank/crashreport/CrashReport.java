// Stand-in for the face SDK's crash reporter (Bugly, not published). Nothing is uploaded: an uncaught exception is
// logged with the user data and what the strategy's callback adds, then handed to the handler that was there before.
package com.tencent.bugly.webank.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    private static final Map<String, String> userData = new LinkedHashMap<>();
    private static boolean installed;

    public abstract static class CrashHandleCallback {
        /** Extra data for the report of one crash. */
        public abstract Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack);
    }

    public static class UserStrategy {
        CrashHandleCallback callback;
        String channel;
        String packageName;
        String version;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }

        public void setAppChannel(String channel) {
            this.channel = channel;
        }

        public void setAppPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setAppVersion(String version) {
            this.version = version;
        }
    }

    public static void setSdkExtraData(Context context, String appId, String version) {
        userData.put("sdk:" + appId, version);
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    /**
     * The appId and debug flag are not used in this stub, whereas the real reporter needs the app
     * id to upload reports. A second call returns at once and keeps the first strategy and
     * handler.
     */
    public static synchronized void initCrashReport(Context context, String appId, boolean debug, final UserStrategy strategy) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Map<String, String> report = new LinkedHashMap<>(userData);
            report.put("channel", strategy.channel);
            report.put("package", strategy.packageName);
            report.put("version", strategy.version);
            if (strategy.callback != null) {
                Map<String, String> extra = strategy.callback.onCrashHandleStart(0, error.getClass().getName(), error.getMessage(), Log.getStackTraceString(error));
                if (extra != null) {
                    report.putAll(extra);
                }
            }
            Log.e("CrashReport", "crash in " + thread.getName() + " " + report, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
