/*
 * Matches resumed activities by simple class name as a string: on LoginAuthActivity, PrivacyDialog
 * is shown until hadAgree is true, and on AuthWebVeiwActivity, i_2.c(activity, 1) runs and the
 * status bar is set to light mode.
 */
package com.lorledor.login

import android.app.Activity
import com.mobile.auth.gatewayauth.utils.i_2
import com.lorledor.login.dialog.PrivacyDialog
import app.exports.AppExports
import app.lifecycle.ActivityResumeListener
import app.keyboard.StatusBarUtils

class LoginLifecycleCallbacks : ActivityResumeListener() {
    override fun onActivityResumed(activity: Activity) {
        when (activity.javaClass.simpleName) {
            "LoginAuthActivity" -> {
                if (!AppExports.appExport.hadAgree) {
                    PrivacyDialog.showPrivacyDialog(activity)
                }
            }
            "AuthWebVeiwActivity" -> {
                i_2.c(activity, 1)
                StatusBarUtils.setStatusBarLightMode(activity, true)
            }
        }
    }
}
