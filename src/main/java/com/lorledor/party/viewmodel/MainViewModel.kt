/*
 * Main-screen view model: keeps two timestamps stored as preferences, both defaulting to 0; on
 * creation it reports the notification setting to the server and posts 0 to "notification_key"
 * when notifications are off; it also uploads a new avatar.
 */
package com.lorledor.party.viewmodel

import com.blankj.utilcode.util.NotificationUtils
import app.party.api.UserApiHolder
import app.party.support.resolveSpec
import call.FileRequestBody
import com.garvenix.feature.viewmodel.BaseViewModel
import okhttp3.MultipartBody
import app.ui.PreferenceProperty
import java.io.File

class MainViewModel : BaseViewModel() {

    var lastCheckTime by PreferenceProperty("version_check", 0L)

    var lastCheckNotificationTime by PreferenceProperty("notification_check", 0L)

    init {
        // 通知申请
        launchAsLiveData {
            // Sends 1 when notifications are enabled and 0 otherwise.
            UserApiHolder.api.initNotificationApply(if (NotificationUtils.areNotificationsEnabled()) 1 else 0)
            // notifications off: the main screen offers to turn them on
            if (!NotificationUtils.areNotificationsEnabled()) resolveSpec<Any>("notification_key").post(0)
        }
    }

    fun uploadAvatar(path: String) = launchAsLiveData {
        val file = File(path)
        // The file goes as a multipart part whose field and file name are both "files".
        val body = MultipartBody.Part.createFormData("files", "files", FileRequestBody(file, null))
        UserApiHolder.api.setUserPhotoByHead(body)
    }
}
