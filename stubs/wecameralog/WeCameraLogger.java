// Stand-in for the face SDK's camera library (wecamera, not published): its log, to a sink while one is set.
package wecameralog;

import sink.LogcatSink;

public class WeCameraLogger {
    public static volatile LogcatSink logListener;

    public static void log(String tag, String msg) {
        LogcatSink sink = logListener;
        if (sink != null) {
            sink.log(tag, msg);
        }
    }
}
