// Stand-in for the one-key login SDK's (com.mobile.auth.gatewayauth, not served) status-bar helper, under
// the name the app calls it by: a sets the status bar colour, c the window's system-UI flags.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

public class i_2 {
    public static void a(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void c(Activity activity, int uiFlags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }
}
