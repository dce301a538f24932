// Stand-in for the IM SDK's log helper (the SDK is not served), under the tree's name: a message with a code, to logcat.
package logging;

import android.util.Log;

public class LogUtils {
    public static void logWithCode(String message, int code, String tag) {
        Log.e(tag, message + code);
    }
}
