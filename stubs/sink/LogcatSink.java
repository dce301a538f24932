// Stand-in for the face SDK's camera library (wecamera, not published): its log lines to logcat.
package sink;

import android.util.Log;

public class LogcatSink {
    public static final LogcatSink instance = new LogcatSink();

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
