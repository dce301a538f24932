/*
 * Appends str to the builder, then writes the combined text as a debug log under tag str2.
 */
package app.evretro.support;

import filelog.Logger2;

public final class LogUtil {
    public static void appendAndLog(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        Logger2.debug(str2, stringBuilder.toString());
    }
}
