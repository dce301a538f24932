/*
 * Calls String.format and sends the result to Logger2.debug only while enabled is true, so
 * disabled calls skip the formatting work.
 */
package app.log;

import filelog.Logger2;

public final class DebugLog {
    public static boolean enabled = false;
    public static void log(String format, Object... args) {
        if (enabled) {
            Logger2.debug("RongLog", String.format(format, args));
        }
    }
}
