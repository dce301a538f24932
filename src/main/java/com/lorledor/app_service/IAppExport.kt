package com.lorledor.app_service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.navigation.NavController
import android.provider.Settings
import com.blankj.utilcode.util.IntentUtils
import app.ui.PreferenceProperty
import com.blankj.utilcode.util.ApiUtils
import java.util.Locale

abstract class IAppExport: ApiUtils.BaseApi() {

    // Whether the user has accepted the agreement
    var hadAgree: Boolean by PreferenceProperty(key = "hadAgree", default = false, commit = false)

    @JvmField
    val isHuawei = Build.MANUFACTURER.uppercase(Locale.ROOT) == "HUAWEI"

    open fun startAppDetailsSettings(context: Context) {
        val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.packageName, false)
        // Required when context is not an Activity; starting an activity from such a context
        // without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    open fun onNavigationReady(controller: NavController) {

    }

    /**
     * Opens the system page of this app's notification settings; before Android 8 there is only the
     * app details page.
     */
    open fun openNotificationSettings(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startAppDetailsSettings(context)
            return
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Ends the session and asks for a new login; the app module does the work.
     */
    open fun logout(controller: NavController) {
    }

    open fun onContextAttached(context: Context) {

    }

    /**
     * Analytics hooks: an event by name, and a comment made; the app module reports them.
     */
    open fun track(name: String, params: Map<String, String>) {
    }

    open fun onCommitEvent(params: Map<String, String>) {
    }
}
