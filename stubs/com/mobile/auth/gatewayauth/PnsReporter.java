// Stand-in for the one-key login SDK's (com.mobile.auth.gatewayauth, not served) log switch.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    void log(String message) {
        if (loggerEnable) Log.d("PhoneNumberAuth", message);
    }
}
