/*
 * Wraps the Rong IM client for the app. connect() checks client state, then either posts an error
 * or arms a timeout and starts connecting, and in both cases refreshes the filter-word list in the
 * background. Sends build a Message and pass through sendMessageInternal, which stamps sender info
 * from the shared currentUserInfo that updateCurrentUser writes. updateMessageExpansion validates
 * its map and id before posting an update task.
 */
package app.im

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import util.CallbackHolder
import filelog.Logger2
import app.api.AppRepository
import app.message.expansion.ExpansionUtils
import app.messaging.ConnectErrorTask
import app.messaging.UpdateExpansionTask
import app.mine.MineExports
import app.ui2.toJson2
import app.user.UserCache
import com.lorledor.common.entity.User
import com.lorledor.login_service.instance
import com.lorledor.mine.entity.Info
import com.lorledor.mine.entity.UserHome
import io.rong.common.fwlog.FwLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.a3_2
import io.rong.imlib.d3_2
import io.rong.imlib.l3_2
import io.rong.imlib.n3_2
import io.rong.imlib.z3_2
import io.rong.imlib.model.ConnectOption
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import java.util.Timer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.messaging.SendCallback

object IMManager {


    /**
     * Connection hooks: c logs success, b logs the error code, and a ignores the status it
     * receives.
     */
    class ConnectionListener : RongIMClient.c_2() {

        override fun c(result: String?) {
            Log.d("connect", "rongCloud connect success")
        }

        override fun b(errorCode: RongIMClient.ConnectionErrorCode?) {
            Log.d(
                "connect",
                "rongCloud connect error errorCode=$errorCode"
            )
            when (errorCode) {
                RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT -> {

                }
                else -> {

                }
            }
        }

        override fun a(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {

        }
    }

    val pendingMessages = arrayListOf<String>()


    fun connect() {
        val token = instance.getToken()
        val listener = ConnectionListener()
        val callback = n3_2(listener)
        val options = ConnectOption(token, -1, null)
        val currentStatus = RongCoreClient.q_2.a.j
        FwLog.c(
            3,
            1,
            "A-connect-T",
            "token",
            token
        )

        var errorCode: IRongCoreEnum.ConnectionErrorCode? = null

        // Checks run in order and the first failure wins, so an empty q_2.a.e gives
        // CLIENT_NOT_INIT even with a bad token. Failures are never thrown; they reach the
        // callback through a posted ConnectErrorTask.
        if (TextUtils.isEmpty(RongCoreClient.q_2.a.e)) {
            errorCode = IRongCoreEnum.ConnectionErrorCode.CLIENT_NOT_INIT
        } else if (!(!TextUtils.isEmpty(options.a) && options.a.length <= 256)) {
            errorCode = IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
        } else if (currentStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING
            || currentStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SUSPEND
            || currentStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
            || currentStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE
        ) {
            // A live or recovering status counts as an existing connection, so a repeated
            // connect() does not start another.
            errorCode = IRongCoreEnum.ConnectionErrorCode.RC_CONNECTION_EXIST
        }
        if (errorCode != null) {
            FwLog.c(
                3,
                1,
                "A-connect-R",
                "code",
                errorCode
            )
            RongCoreClient.u.post(ConnectErrorTask(callback, errorCode))
        } else {
            RongCoreClient.A = true
            val coreConfig = RongCoreClient.q_2.a
            coreConfig.p = a3_2(callback)
            var timeLimit = options.b
            // A non-positive options.b, such as -1, becomes Int.MAX_VALUE - 1 seconds; toLong()
            // before the multiply keeps 2147483646 × 1000 = 2147483646000 ms from overflowing Int.
            if (timeLimit <= 0) {
                timeLimit = Int.MAX_VALUE - 1
            }
            val s = coreConfig.s
            // Cancelling the previous Timer before making a new one leaves only one d3_2 timeout
            // pending across repeated connects.
            if (s != null) {
                s.cancel()
                coreConfig.s = null
            }
            coreConfig.s = Timer()
            val connectionTimeoutTask = d3_2(coreConfig)
            coreConfig.s.schedule(connectionTimeoutTask, timeLimit.toLong() * 1000)
            RongCoreClient.q_2.a.c(options, false)
        }

        fetchFilterList()
    }

    /** The words that bring up the anti-fraud hint in a received text (MessageExport's blocked list). */
    private fun fetchFilterList() {
        // Fire-and-forget on GlobalScope, tied to no screen; any exception is swallowed and the
        // previous list is kept.
        GlobalScope.launch {
            try {
                val words = AppRepository.repository.api.getFilterTextList()
                MessageExportHolder.messageExport.getBlockedIds().run { clear(); addAll(words) }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Read afresh on each access; null until the user home value and its info exist.
     */
    val info: Info?
        get() = MineExports.mineExport.getUserHome().value?.info

    /**
     * A message with no UserInfo in m.a_5 gets currentUserInfo, which is built from info first
     * when missing. If info is null, the elvis return exits this function, so nothing is sent and
     * the callback is never called.
     */
    fun sendMessageInternal(
        message: Message,
        pushContent: String,
        callback: SendCallback?
    ) {
        if (message.m.a_5 == null) {
            if (currentUserInfo == null) {
                // An info with a null user_id leaves currentUserInfo null, and the message then
                // goes out with a null a_5.
                updateCurrentUser(info ?: return)
            }
            message.m.a_5 = currentUserInfo
        }
        val operationCallback = z3_2(
            RongIMClient.k_2.a, callback
        )
        RongCoreClient.q_2.a.t(
            message,
            pushContent,
            null,
            null,
            operationCallback
        )
    }

    fun sendMessage(
        targetId: String,
        content: MessageContent,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        pushContent: String = "1条新消息",
        callback: SendCallback? = null
    ) {
        val message = Message.a(targetId, type, content)
        message.c(true)
        sendMessageInternal(message, pushContent, callback)
    }


    fun sendTextMessage(
        targetId: String,
        text: String?,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        pushContent: String = "1条新消息",
        callback: SendCallback? = null
    ) {
        // A null text sends nothing; an empty string is still sent as a TextMessage.
        text?.run {
            sendMessage(targetId, TextMessage.g(this), type, pushContent, callback)
        }
    }


    var currentUserInfo: UserInfo? = null

    fun updateCurrentUser(user: User?) {
        // Clearing on a null user or user_id makes the next send rebuild the sender from info.
        if (user?.user_id == null) {
            currentUserInfo = null
            return
        }
        val userInfo = UserInfo(
            user.user_id,
            user.name_nick,
            Uri.parse(user.img_url_head ?: "")
        )
        val json = user.toJson2
        userInfo.e = json
        currentUserInfo = userInfo
        UserCache.update(user)
    }

    /** Takes the conversation off the list; its messages stay stored. */
    fun removeConversation(type: Conversation.ConversationType, targetId: String) {
        RongIMClient.getInstance().b(type, targetId, null)
    }

    /**
     * Checks run in order: the map must be a HashMap (null fails, while a LinkedHashMap from
     * mutableMapOf passes as a subclass), messageUId must be non-empty, and ExpansionUtils must
     * find no oversized entry and no illegal key. Only the first two failures are logged, and any
     * failure returns without posting anything.
     */
    fun updateMessageExpansion(
        messageUId: String?,
        expansion: MutableMap<String, String>?
    ) {
        val operationCallback = RongIMClient.k_2.a
        val coreConfig = RongCoreClient.q_2.a
        val callbackImpl = l3_2(
            operationCallback
        )
        var flag = false
        if (expansion !is HashMap) {
            Logger2.debug("RongCoreClient", "expansion should be HashMap!")
            flag = true
        }
        if (!flag) {
            var flag2 = false
            if (TextUtils.isEmpty(messageUId)) {
                Logger2.debug(
                    "RongCoreClient",
                    "messageUId is empty!"
                )
                flag2 = true
            }
            if (!flag2 &&
                !ExpansionUtils.hasOversizedEntry(expansion)
            ) {
                if (!ExpansionUtils.hasIllegalKey(expansion)) {
                    val holder = CallbackHolder(callbackImpl, 1)
                    coreConfig.k.post(
                        UpdateExpansionTask(
                            coreConfig,
                            holder,
                            expansion,
                            messageUId
                        )
                    )
                }
            }
        }
    }

}
