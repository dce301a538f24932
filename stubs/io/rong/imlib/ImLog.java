// Stand-in for the IM SDK's io.rong.imlib.ImLog: the log of the service process's log upload, which the SDK
// reports back across processes (LogOtherProgressCallback); here each report goes to logcat.
package io.rong.imlib;

import android.util.Log;

public final class ImLog {

    public static void onProgress(String file, int progress) {
        Log.i("ImLog", "upload " + file + " " + progress + "%");
    }

    public static void onResult(int code) {
        Log.i("ImLog", "upload result " + code);
    }

    public static void onComplete() {
        Log.i("ImLog", "upload complete");
    }

    // The SDK's own log lines (the chat-room, connection and receive pieces write them), through the tree's filelog.Logger2.
    public static void debug(String tag, String msg) {
        filelog.Logger2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        filelog.Logger2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        filelog.Logger2.warn(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        filelog.Logger2.error(tag, msg, tr);
    }
}
