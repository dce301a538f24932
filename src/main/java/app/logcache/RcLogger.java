/*
 * Writes to android.util.Log under the tag "[RC:module][tag]" and picks error, warn, info or debug
 * from the priority. Priorities that no case handles are dropped.
 */
package app.logcache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class RcLogger {
    public boolean debuggable;

    public RcLogger(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // debuggable ends up true when application info is missing or FLAG_DEBUGGABLE is clear,
        // meaning the app is not marked debuggable.
        debuggable = info == null || (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public void log(int priority, String tag, String module, String msg, int level) {
        final String realTag = String.format("[RC:%s][%s]", module, tag);

        // The level filter applies only in that case. With level 2, priorities 3 and 4 return here
        // while 0 to 2 are logged; otherwise every handled priority is logged.
        if (debuggable && priority > level) {
            return;
        }

        switch (priority) {
            case 0:
            case 1:
                Log.e(realTag, msg);
                break;
            case 2:
                Log.w(realTag, msg);
                break;
            case -1:
            case 3:
                Log.i(realTag, msg);
                break;
            case 4:
                Log.d(realTag, msg);
                break;
            default:
                break;
        }
    }
}
