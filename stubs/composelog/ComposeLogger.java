// Stand-in for mp4compose's logger (com.daasuu:mp4compose, not served), under the tree's name: the engine's log, to logcat.
package composelog;

import android.util.Log;

public class ComposeLogger {
    public final int level;

    public ComposeLogger(int level) {
        this.level = level;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
