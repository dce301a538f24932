/*
 * Writes an info-level HMSLog entry whose text is the message with the code appended.
 */
package app.log2;

import com.huawei.hms.support.log.HMSLog;

public final class LogUtil {
    public static void log(String message, int code, String tag) {
        HMSLog.i(tag, message + code);
    }
}
