// Stand-in for the face SDK's pose detector (YouTu, native, not available): nothing to load; it keeps its settings
// and forwards its log lines to the listener.
package com.tencent.youtu.ytposedetect.jni;

import java.util.HashMap;
import java.util.Map;

public class YTPoseDetectJNIInterface {

    public interface IYtLoggerListener {
        void log(String tag, String content);
    }

    private static final Map<String, String> params = new HashMap<>();
    private static IYtLoggerListener logger;
    private static boolean nativeLog;

    public static int initModel(String modelDir) {
        log("initModel " + modelDir);
        return 0;
    }

    public static void configNativeLog(boolean enabled) {
        nativeLog = enabled;
    }

    public static void updateParam(String key, String value) {
        params.put(key, value);
    }

    public static void setLoggerListener(IYtLoggerListener listener) {
        logger = listener;
    }

    public static String getVersion() {
        return "stand-in 1.0";
    }

    public static void resetDetect() {
        log("resetDetect");
    }

    public static void releaseAll() {
        params.clear();
        log("releaseAll");
    }

    private static void log(String line) {
        if (nativeLog && logger != null) {
            logger.log("YTPoseDetect", line);
        }
    }
}
