/*
 * Exits the app on two back presses within 1500 ms, keeping the press count and the window's start
 * time in BackPressState across calls. A first press, or one after the window, shows a toast and
 * opens a new window. A second press inside the window brings up the home screen and finishes
 * every activity.
 */
package app.ui

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import app.keyboard.BackPressState
import app.ui2.ToastHelper

/**
 * 退出程序 -> 重复点击
 */
object BackPressExit {

    fun handleBackPress() {
        val currentTime = SystemClock.elapsedRealtime()
        val duration = currentTime - BackPressState.lastTime
        // The window is timed from the press that showed the toast, because lastTime isn't moved
        // on the second press. For example, presses at 10000 and 11200 exit, while presses at
        // 10000 and 11600 only show the toast again.
        if (Math.abs(duration) < 1500L) { // 在间隔时间内count加1
            if (++BackPressState.count == 2) {
                // Bring the home screen to the front, then finish the app's activities
                val intent = Intent("android.intent.action.MAIN")
                intent.addCategory("android.intent.category.HOME")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val context: Context = if (AppUtils.isAppForeground()) {
                    ActivityUtils.getTopActivity() ?: Utils.getApp()
                } else {
                    Utils.getApp()
                }
                // If nothing resolves the home intent, only an error is logged, yet the activities
                // are still finished below.
                if (Utils.getApp().packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size <= 0) {
                    Log.e("ActivityUtils", "intent is unavailable")
                } else {
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                ActivityUtils.finishAllActivities()
                // With lastTime at 0, the next press is timed from 0 and so falls outside the
                // window, starting again at count 1.
                BackPressState.lastTime = 0L
            }
        } else {
            BackPressState.count = 1
            val message: String? = "再按一次退出"
            message?.let { ToastHelper.showToast(it) }
            BackPressState.lastTime = currentTime
        }
    }
}
