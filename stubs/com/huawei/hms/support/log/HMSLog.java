// Stand-in for the HMS SDK's log (com.huawei.hms.support.log.HMSLog, not served): writes to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
