// Stand-in for the face SDK's light-reflection check (YouTu, native, not available): its settings and log listener.
package com.tencent.youtu.ytagreflectlivecheck.jni;

import java.util.HashMap;
import java.util.Map;

public class YTAGReflectLiveCheckJNIInterface {

    public interface IYtLoggerListener {
        void log(String tag, String log);
    }

    static final Map<String, String> params = new HashMap<>();
    static IYtLoggerListener logger;
    static boolean nativeLog;

    public static void configNativeLog(boolean enabled) {
        nativeLog = enabled;
    }

    public static void updateParam(String key, String value) {
        params.put(key, value);
    }

    public static void setLoggerListener(IYtLoggerListener listener) {
        logger = listener;
    }
}
