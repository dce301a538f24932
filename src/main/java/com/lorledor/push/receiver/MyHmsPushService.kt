/*
 * Receives HMS push callbacks and forwards each one to a PluginHuaweiPlatformsService it owns, so
 * both the inherited handler and the JPush plugin see them. Token and message callbacks run the
 * superclass first and then the plugin, while send-error, sent and deleted callbacks go only to
 * the plugin.
 */
package com.lorledor.push.receiver

import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.huawei.hms.push.RemoteMessage
import io.rong.push.platform.hms.HMSPushService

internal class MyHmsPushService : HMSPushService() {
    private val platformsService = PluginHuaweiPlatformsService()

    override fun onSendError(msgId: String?, exception: Exception?) {
        platformsService.onSendError(
            msgId, exception
        )
    }

    override fun onDeletedMessages() {
        platformsService.onDeletedMessages()
    }

    override fun onMessageSent(msgId: String?) {
        platformsService.onMessageSent(msgId)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        platformsService.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        platformsService.onMessageReceived(message)
    }
}
