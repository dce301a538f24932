// Stand-in for the IM SDK's scrambled log wc.f_2 (the SDK is not served): c an error, d an error with its
// throwable, e a warning; written through the tree's filelog.Logger2.
package wc;

import filelog.Logger2;

public final class f_2 {

    public static void c(String tag, String msg) {
        Logger2.error(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Logger2.error(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Logger2.warn(tag, msg);
    }
}
