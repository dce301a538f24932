/*
 * Reacts to each incoming IM message: refreshes the sender in LikedUserManager, queues or posts
 * the message, and may insert an anti-fraud reminder into the chat at most once a day when a text
 * matches a blocked keyword. It may then post a local Android notification. The path runs through
 * b, which exits early for PierceTxtMessage, offline, foreground or senderless messages. Otherwise
 * b files the message into the shared NotificationInterface state (per-conversation lists,
 * throttle time, notification ids, muted flag) and hands off to finishNotify. finishNotify builds
 * the notification, channel, click intent and badge count from that state, and loadLargeIcon turns
 * the app icon into a bitmap for it.
 */
package app.im

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.lorledor.message.im.NotificationInterface
import com.lorledor.message.im.msg.PierceTxtMessage
import com.lorledor.message.im.msg.SLNotificationMessage

import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.y3_2
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage

import liked.LikedUserManager
import filelog.Logger2
import app.party.support.resolveSpec
import queue.NotificationQueue
import app.ui.PreferenceProperty
import time.TimeUtils

class MessageReceiveListener : RongIMClient.f_2() {

    /**
     * Every exit calls MessageExportHolder.messageExport.onMessageCountUpdate() and returns false.
     * Messages other than SLNotificationMessage also trigger it once earlier, so they report
     * twice.
     */
    override fun b(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        val user = message.v()
        // LikedUserManager is refreshed only when message.v() is non-null; a missing value skips
        // this update but not the rest.
        user?.let { LikedUserManager.update(it) }

        val msg = message.m

        var preventRepeatedNotification = true

        // An SLNotificationMessage is queued only when not offline. Offline or not, it is never
        // posted to received_message and never goes through the keyword check.
        if (msg is SLNotificationMessage) {
            if (!offline) {
                NotificationQueue.add(msg)
            }
        } else {
            // Every other message type is posted under the received_message spec before any
            // filtering.
            resolveSpec<Message>("received_message").post(message)
            val messageExport = MessageExportHolder.messageExport
            messageExport.onMessageCountUpdate()
            if (msg is TextMessage) {
                // Delegated preference that defaults to 0L, so on first use the day check below
                // always passes.
                var lastAttentionTime: Long by PreferenceProperty("message_attention", 0L)
                // Limits the reminder to once a day. A stored time from yesterday is at or below
                // startOfToday and lets the check run, while any time stored today blocks it until
                // the day changes.
                if (lastAttentionTime <= TimeUtils.startOfToday()) {
                    // 某些关键字提醒
                    val blockStr = messageExport.getBlockedIds().find {
                        // Case-insensitive substring match against each blocked entry. A null
                        // msg.e counts as no match, and an empty blocked list leaves blockStr
                        // null.
                        msg.e?.contains(it, true) ?: false
                    }
                    if (blockStr != null) {
                        // Recorded before inserting, so later keyword hits skip the reminder until
                        // the stored time is at or below TimeUtils.startOfToday() again.
                        lastAttentionTime = System.currentTimeMillis()
                        // 向当前会话插入一条防骗提醒
                        val to = message.b
                        val content: MessageContent = InformationNotificationMessage.g("在未充分了解对方前，请不要轻易透露你的联系方式。如遇对方提及金钱、线下见面，请务必提高警惕，谨防受骗，如有异常请及时举报。")
                        content.c = "sensitive"
                        val callback = ReceivedMessageListener()
                        val receivedStatus = Message.b_2(1)
                        val sentTime = System.currentTimeMillis()
                        // Fills content.a_5 only when it is unset, so a value already present is
                        // kept.
                        if (content.a_5 == null) {
                            content.a_5 = IMManager.currentUserInfo
                        }
                        // Inserts the reminder into the PRIVATE conversation keyed by message.b,
                        // passing that id in both positions, with ReceivedMessageListener as the
                        // callback.
                        RongCoreClient.q_2.a.n(
                            Conversation.ConversationType.PRIVATE,
                            to,
                            to,
                            receivedStatus,
                            content,
                            sentTime,
                            y3_2(RongIMClient.k_2.a, callback)
                        )
                    }
                }
            }
            // Clearing the flag makes the check below exit before any local notification is built.
            if (msg is PierceTxtMessage) {
                preventRepeatedNotification = false
            }
        }

        if (!preventRepeatedNotification) {
            MessageExportHolder.messageExport.onMessageCountUpdate()
            return false
        }

        // Offline messages and the AppUtils.isAppForeground() case get no local notification.
        if (offline || AppUtils.isAppForeground()) {
            MessageExportHolder.messageExport.onMessageCountUpdate()
            return false
        }

        // The return inside apply is a non-local return from b, so a message whose v() is null
        // never reaches the notification state.
        val pushMessage = PushNotificationMessage().apply {
            // Maps the type by enum name; Enum.valueOf throws IllegalArgumentException if
            // RongPushClient.ConversationType has no constant with that name.
            b = RongPushClient.ConversationType.valueOf(
                message.a_5.name
            )
            d = message.l
            p = "true"
            e = message.f
            val mUser = message.v()
            if (mUser != null) {
                f = mUser.name_nick
                h = message.b
                val content = message.m
                // An SLNotificationMessage supplies its own title and text; other content uses f
                // for k and message.s() for l.
                if (content is SLNotificationMessage) {
                    k = content.title
                    l = content.text
                } else {
                    k = f
                    l = message.s()
                }
                i = a()
                q = PushNotificationMessage.PushSourceType.LOCAL_MESSAGE
            } else {
                MessageExportHolder.messageExport.onMessageCountUpdate()
                return false
            }
        }

        val ctx = Utils.getApp()
        val sound = NotificationInterface.SoundType.VOIP
        val silent = NotificationInterface.SoundType.SILENT

        // The shared map is created lazily and keyed by pushMessage.h. Its lists persist across
        // calls, so their sizes drive the text and badge count later.
        if (NotificationInterface.conversationMessages == null) {
            NotificationInterface.conversationMessages = HashMap()
        }
        val conversationType = pushMessage.b
        val messageObjectName = pushMessage.d
        var soundType =
            NotificationInterface.SoundType.DEFAULT

        Logger2.info(
            "RongNotificationInterface",
            "sendNotification() messageType: " + pushMessage.b + " messagePushContent: " + pushMessage.l + " messageObjectName: " + pushMessage.d
        )

        // Without an object name or conversation type, nothing is posted and the shared lists are
        // left untouched.
        if (!TextUtils.isEmpty(messageObjectName) && conversationType != null) {
            val currentTime = System.currentTimeMillis()

            // Only a sounding notification moves lastShowTime. With messages at 0, 2000 and 3500
            // ms, the second is silent and the third sounds, since 3500 - 0 is at least 3000.
            if (currentTime - NotificationInterface.lastShowTime < 3000) {
                soundType = silent
            } else {
                NotificationInterface.lastShowTime = currentTime
            }

            var notificationId: Int

            var requestCode: Int

            var pushMessageTitle: String? = null

            var pushMessageContent: String?

            var mMultiNotify: Boolean

            // System and push-service messages each take a fresh id from maxNotifyId, so they
            // stack as separate notifications and never enter the per-conversation lists.
            if (conversationType === RongPushClient.ConversationType.SYSTEM || conversationType === RongPushClient.ConversationType.PUSH_SERVICE) {
                pushMessageTitle = pushMessage.a()
                if (TextUtils.isEmpty(pushMessageTitle)) {
                    pushMessageTitle = ctx.packageManager.getApplicationLabel(
                        ctx.applicationInfo
                    ) as String
                }
                pushMessageContent = pushMessage.l

                notificationId = NotificationInterface.maxNotifyId
                ++NotificationInterface.maxNotifyId
                requestCode = 300
                mMultiNotify = false
            } else if (messageObjectName != null
                && (messageObjectName == "RC:VCInvite"
                        || messageObjectName == "RC:VCModifyMem"
                        || messageObjectName == "RC:VCHangup")
            ) {
                // A hangup cancels the call notification under the fixed id 3000 instead of
                // posting one.
                if (messageObjectName == "RC:VCHangup") {
                    NotificationInterface.cancelNotification(ctx, 3000)
                    MessageExportHolder.messageExport.onMessageCountUpdate()
                    return false
                }
                // Invite and member-change messages reuse id 3000 and the VOIP sound type. A newer
                // call message replaces the older one, and the ringtone overrides any silence from
                // the throttle.
                pushMessageTitle =
                    ctx.packageManager.getApplicationLabel(ctx.applicationInfo) as String
                pushMessageContent = pushMessage.l
                mMultiNotify = false
                requestCode = 400
                notificationId = 3000
                soundType = sound
            } else {
                // Ordinary messages share one summary notification under minNotifyId; the map
                // records what that notification summarizes.
                val targetMessages = NotificationInterface.conversationMessages[pushMessage.h]
                if (targetMessages == null) {
                    val messageList = ArrayList<PushNotificationMessage>()
                    messageList.add(pushMessage)
                    NotificationInterface.conversationMessages[pushMessage.h] =
                        messageList
                } else {
                    // For an RC:RcNtf message, removes the newest stored entry whose a equals
                    // pushMessage.a, searching from the end.
                    if ("RC:RcNtf" == pushMessage.d) {
                        for (i in targetMessages.indices.reversed()) {
                            if (targetMessages[i] != null) {
                                if (targetMessages[i].a != null && targetMessages[i].a == pushMessage.a) {
                                    targetMessages.remove(targetMessages[i])
                                    break
                                }
                            }
                        }
                        // If that empties the list and it is the only conversation, the RC:RcNtf
                        // message becomes its sole entry. Otherwise the conversation is dropped,
                        // and if exactly one conversation remains, muted is set so finishNotify
                        // opens that conversation on click.
                        if (targetMessages.size == 0) {
                            if (NotificationInterface.conversationMessages.size == 1) {
                                targetMessages.add(pushMessage)
                            } else {
                                NotificationInterface.conversationMessages.remove(pushMessage.h)
                                if (NotificationInterface.conversationMessages.size == 1) {
                                    NotificationInterface.muted = true
                                }
                            }
                        }
                    } else {
                        // A new message replaces a trailing RC:RcNtf entry instead of stacking
                        // after it.
                        val latestMessage = targetMessages[targetMessages.size - 1]
                        if (latestMessage.d == "RC:RcNtf") {
                            targetMessages.removeAt(targetMessages.size - 1)
                        }
                        targetMessages.add(pushMessage)
                    }
                }
                // Lists for two targets make mMultiNotify true and keep the app label as the
                // title. With a single target, the title is the i of that list's first entry.
                mMultiNotify = NotificationInterface.conversationMessages.size > 1
                if (NotificationInterface.conversationMessages.size == 1) {
                    val messages =
                        ArrayList(NotificationInterface.conversationMessages.values)
                    pushMessageTitle = messages[0]!![0]!!.i
                }
                if (pushMessageTitle == null) {
                    pushMessageTitle =
                        ctx.packageManager.getApplicationLabel(ctx.applicationInfo) as String
                }

                // Empty content makes finishNotify build a count-based text from the map.
                pushMessageContent = ""
                notificationId = NotificationInterface.minNotifyId
                requestCode = 200
            }

            // The map is updated for every message, but a notification is posted only when left is
            // 0 or below.
            if (left <= 0) {
                finishNotify(
                    ctx,
                    pushMessage,
                    soundType,
                    pushMessageTitle,
                    pushMessageContent,
                    mMultiNotify,
                    notificationId,
                    requestCode
                )
            }
        }
        MessageExportHolder.messageExport.onMessageCountUpdate()
        return false
    }

    /**
     * Reads NotificationInterface.conversationMessages again for the click target, text and badge,
     * so it must run after b has updated the map.
     */
    private fun finishNotify(
        ctx: Context,
        pushMessage: PushNotificationMessage,
        soundType: NotificationInterface.SoundType,
        pushMessageTitle: String?,
        content: String?,
        isMulti: Boolean,
        notificationId: Int,
        requestCode: Int
    ) {
        var pushMessageContent = content
        // 标记置位时，点击通知携带剩余会话的第一条消息
        val clickedMessage = if (NotificationInterface.muted) {
            ArrayList(NotificationInterface.conversationMessages.values)[0][0]
        } else {
            pushMessage
        }
        val receiver = Intent().apply {
            action = "io.rong.push.intent.MESSAGE_CLICKED"
            putExtra("message", clickedMessage)
            putExtra("isMulti", isMulti)
            setPackage(ctx.packageName)
        }

        // Each requestCode (200 chats, 300 system, 400 calls) has its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, so the latest clickedMessage
        // and isMulti win. FLAG_IMMUTABLE is added on API 23 and above.
        val pendingIntent =
            PendingIntent.getBroadcast(
                ctx,
                requestCode,
                receiver,
                PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            )
        // Strings are looked up by name. getIdentifier returns 0 for a missing name, and
        // getString(0) then throws Resources.NotFoundException, so the app must define them.
        val tickerText = ctx.resources.getString(
            ctx.resources.getIdentifier(
                "rc_notification_ticker_text",
                "string",
                ctx.packageName
            )
        )
        if (TextUtils.isEmpty(pushMessageContent)) {
            val rc_notification_new_msg = ctx.resources.getString(
                ctx.resources.getIdentifier(
                    "rc_notification_new_msg",
                    "string",
                    ctx.packageName
                )
            )
            val rc_notification_new_plural_msg = ctx.resources.getString(
                ctx.resources.getIdentifier("rc_notification_new_plural_msg", "string", ctx.packageName)
            )
            // One conversation holding 3 messages, the last not RC:RcNtf, formats
            // rc_notification_new_msg with 3. Two conversations holding 2 and 3 format
            // rc_notification_new_plural_msg with 2 and 5. A single message, or a trailing
            // RC:RcNtf, shows that entry's l instead.
            if (NotificationInterface.conversationMessages.size == 1) {
                val messageList = ArrayList(NotificationInterface.conversationMessages.values)[0]
                if (messageList!!.size == 1) {
                    pushMessageContent = messageList!![0]!!.l
                } else if (messageList!![messageList.size - 1]!!.d == "RC:RcNtf") {
                    pushMessageContent = messageList[messageList.size - 1]!!.l
                } else {
                    pushMessageContent =
                        String.format(rc_notification_new_msg, messageList.size)
                }
            } else {
                var count = 0
                for (messages in NotificationInterface.conversationMessages.values) {
                    count += messages.size
                }
                pushMessageContent =
                    String.format(
                        rc_notification_new_plural_msg,
                        NotificationInterface.conversationMessages.size,
                        count
                    )
            }
        }

        val systemVersion = Build.VERSION.SDK_INT
        val iconRes = ctx.resources.getIdentifier(
            "notification_small_icon",
            "drawable",
            ctx.packageName
        )

        val smallIcon: Int
        // getIdentifier gives 0 when notification_small_icon is absent, so the app's own icon is
        // used.
        smallIcon = if (iconRes > 0) {
            iconRes
        } else {
            ctx.applicationInfo.icon
        }

        var sound: Uri? = null
        var defaults = 1

        // SILENT gets no sound and lights only. VOIP gets the ringtone plus vibration and lights.
        // Anything else gets the notification tone, with defaults left at 1.
        if (soundType == NotificationInterface.SoundType.SILENT) {
            sound = null
            defaults = Notification.DEFAULT_LIGHTS
        } else if (soundType == NotificationInterface.SoundType.VOIP) {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            defaults = Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        } else {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        val icon = ctx.applicationInfo.loadIcon(ctx.packageManager)
        val bitmap = loadLargeIcon(icon, systemVersion)
        val builder: Notification.Builder
        builder = Notification.Builder(ctx)
        builder.setLargeIcon(bitmap)

        if (soundType != NotificationInterface.SoundType.SILENT) {
            // The pattern waits 0 ms, vibrates 200, pauses 250 and vibrates 200; silent
            // notifications get no pattern.
            builder.setVibrate(longArrayOf(0, 200, 250, 200))
        }

        builder.setSmallIcon(smallIcon)
        builder.setTicker(tickerText)
        val sharedPrefs = ctx.getSharedPreferences("RongPushAppConfig", 0)
        // isShowDetail 为 false 时不显示消息详情，只显示应用名和提示文字
        val isShowDetail = sharedPrefs.getBoolean("isShowDetail", true)
        if (isShowDetail) {
            builder.setContentTitle(pushMessageTitle)
            builder.setContentText(pushMessageContent)
        } else {
            val packageManager = ctx.packageManager
            var appName: CharSequence = ""
            try {
                val packageInfo =
                    packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                appName = packageManager.getApplicationLabel(packageInfo).toString()
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            builder.setContentTitle(appName)
            builder.setContentText(tickerText)
        }
        builder.setContentIntent(pendingIntent)
        // Blinks 3000 ms on and 3000 ms off; on API 26 and above the channel's light settings
        // apply instead.
        builder.setLights(0xff00ff00.toInt(), 3000, 3000)
        builder.setAutoCancel(true)
        if (systemVersion >= 26) {
            // Must match the id of the channel created below.
            builder.setChannelId("rc_notification_id")
        }
        builder.setSound(sound)
        builder.setDefaults(defaults)

        val notification = builder.build()

        // Adds FLAG_SHOW_LIGHTS to the flags the builder set.
        notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS

        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (systemVersion >= 26) {
            val channelName = ctx.resources.getString(
                ctx.resources.getIdentifier(
                    "rc_notification_channel_name",
                    "string",
                    ctx.packageName
                )
            )
            val channel =
                NotificationChannel(
                    "rc_notification_id",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            channel.enableLights(true)
            // Same value as the builder's 0xff00ff00, written as a signed Int.
            channel.lightColor = -0xff0100
            // Android keeps an existing channel's sound, so this takes effect only when the
            // channel is first created. SILENT leaves sound null, so no sound is set here.
            if (notification.sound != null) {
                channel.setSound(notification.sound, null)
            }

            notificationManager.createNotificationChannel(channel)
        }

        Logger2.info(
            "RongNotificationInterface",
            "sendNotification() real notify! notificationId: $notificationId notification: $notification"
        )
        // Posting under an id that is already shown replaces that notification.
        notificationManager.notify(notificationId, notification)

        var messageCount = 0
        // Both branches give the total of all stored list sizes; lists of 2 and 3 give a badge
        // count of 5.
        if (NotificationInterface.conversationMessages.size == 1) {
            val messageList = ArrayList(NotificationInterface.conversationMessages.values)[0]
            messageCount = messageList!!.size
        } else {
            messageCount = 0
            for (messageList in NotificationInterface.conversationMessages.values) {
                messageCount += messageList.size
            }
        }

        NotificationInterface.updateBadge(ctx, messageCount)

        // 通过反射设置 extraNotification 的未读消息数，不支持时忽略
        try {
            // Any failure here, such as a missing field or method, is caught and only printed.
            val field = notification.javaClass.getDeclaredField("extraNotification")
            val obj = field.get(notification)
            val method =
                obj.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
            method.invoke(obj, messageCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Returns a bitmap for setLargeIcon, or null. On API 26 and above, adaptive icons are drawn
     * onto an ARGB_8888 bitmap of their intrinsic size; any other drawable must be a
     * BitmapDrawable.
     */
    private fun loadLargeIcon(icon: Drawable, systemVersion: Int): Bitmap? {
        if (systemVersion >= 26) {
            if (icon is AdaptiveIconDrawable) {
                var bitmap: Bitmap
                try {
                    // createBitmap throws for a width or height of 0 or less, which makes the
                    // method return null.
                    bitmap = Bitmap.createBitmap(
                        icon.intrinsicWidth,
                        icon.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
                try {
                    // A failed draw still returns the created bitmap, which may then be blank.
                    val canvas = Canvas(bitmap)
                    icon.setBounds(0, 0, canvas.width, canvas.height)
                    icon.draw(canvas)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return bitmap
            }
        }
        try {
            // Any drawable that is not a BitmapDrawable fails the cast and yields null, leaving
            // the notification without a large icon.
            return (icon as BitmapDrawable).bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

}
