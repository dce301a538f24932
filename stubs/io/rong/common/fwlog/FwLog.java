// Stand-in for the IM SDK's io.rong.common.fwlog.FwLog (the SDK is not served): its full-link log, which the
// SDK uploads; here each record goes to logcat. c writes one record: level (1 error, 2 warn, 3 info, 4 debug,
// others info), type, tag, keys joined by '|' and their values in order.
package io.rong.common.fwlog;

import android.util.Log;
import android.util.SparseArray;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FwLog {

    /** The name of each level. */
    public static final SparseArray<String> a = new SparseArray<>();

    static {
        a.put(1, "E");
        a.put(2, "W");
        a.put(3, "I");
        a.put(4, "D");
    }

    public enum LogTag {
        L_PUSH_CONFIG_T(3), L_PUSH_CONFIG_R(3), L_PUSH_CONFIG_GET_NAVI_R(3), L_PUSH_CONFIG_REPORT_TOKEN_R(3), L_PUSH_CONFIG_REGISTER_T(3);

        final int level;

        LogTag(int level) {
            this.level = level;
        }
    }

    /** A record's keys and values, added in order. */
    public static final class d_2 {
        final List<String> keys = new ArrayList<>();
        final List<Object> values = new ArrayList<>();

        public d_2(String key, Object value) {
            a(key, value);
        }

        public d_2 a(String key, Object value) {
            keys.add(key);
            values.add(value);
            return this;
        }
    }

    public static void c(int level, int type, String tag, String keys, Object... values) {
        int priority = level == 1 ? Log.ERROR : level == 2 ? Log.WARN : level == 4 ? Log.DEBUG : Log.INFO;
        Log.println(priority, "FwLog", a.get(level, "I") + " " + tag + " [" + type + "] " + keys + " = " + Arrays.toString(values));
    }

    public static void a(LogTag tag, d_2 params) {
        c(tag.level, 1, tag.name(), String.join("|", params.keys), params.values.toArray());
    }

    /** The stack trace of a throwable, as a record's value. */
    public static String b(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
