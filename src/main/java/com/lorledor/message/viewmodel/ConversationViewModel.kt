/*
 * Runs a one-to-one chat screen: it loads the other user, pages stored messages into the inherited
 * items list, and sends text, image and voice messages through the IM client. loadUser feeds
 * userIdTrigger, and the switchMap result fills likedUser, mType, tipText, replyEnabled and
 * pendingApplyCount. The paging, receipt and send methods read targetId and mType, so the user
 * must load first. Sent, received and failed messages come in through messageListener and
 * SendCallback, which add or replace entries in items. Each send goes through sendMessage(Message,
 * call), which can block it based on likedUser's status fields before the per-type call runs.
 */
package com.lorledor.message.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.im.IMManager
import app.im.MessageExportHolder
import app.im.s
import app.messaging.VideoSplitter
import callback.ReceiveMessageListener
import message.ConversationCallback as RemoteHistoryCallback
import message.SendCallback as InsertMessageCallback
import chat.ChatSession
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.im.msg.BaseMessageEntity
import com.garvenix.feature.vo.Status
import com.garvenix.list.viewmodel.BaseListViewModel
import app.im.MessageRepositoryHolder
import imcallback.DefaultSendMessageCallback
import io.rong.imlib.IRongCoreEnum.CoreErrorCode
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.a4_2
import io.rong.imlib.b3_2
import io.rong.imlib.b4_2
import io.rong.imlib.c4_2
import io.rong.imlib.d4_2
import io.rong.imlib.g3_2
import io.rong.imlib.k3_2
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.r3_2
import io.rong.imlib.s0_2
import io.rong.imlib.t3_2
import io.rong.imlib.w3_2
import io.rong.imlib.x3_2
import io.rong.message.MediaMessageContent
import io.rong.message.ReadReceiptMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.concurrent.SingleLiveEvent as LiveEvent
import app.party.support.doOnSuccess
import app.party.support.mapLoading
import report.ComplaintReporter
import report.report
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import app.ui2.ToastHelper.showToast

class ConversationViewModel : BaseListViewModel<Any>() {

    /**
     * Holds the requested user id; targetId reads it back, so it must be set before any method
     * that uses targetId.
     */
    private val userIdTrigger = MutableLiveData<String>()
    var likedUser: LikedUser? = null
    val tipText = ObservableField<String>()
    val pendingApplyCount = MutableLiveData<Int>()
    /**
     * Set only in the success branch of _userObserver; reading it before a user has loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mType: Conversation.ConversationType
    /**
     * Each new id restarts the fetch through switchMap. While loading, the previous likedUser is
     * re-emitted as data so the screen keeps its last user.
     */
    val _userObserver: LiveData<Resource<LikedUser>> = userIdTrigger.switchMap {
        getUserById(it)
    }.mapLoading {
        Resource(Status.LOADING, likedUser, null)
    }.doOnSuccess {
        val user = it.data!!
        tipText.set(if (user.isServer) "请详细描述你的问题" else "说点什么…")
        // Assistant users map to SYSTEM and all others to PRIVATE; sendReadReceipt later refuses
        // any type other than PRIVATE or ENCRYPTED.
        mType =
            if (user.isAssistant) Conversation.ConversationType.SYSTEM else Conversation.ConversationType.PRIVATE
        likedUser = user
        ChatSession.updateUser(user)
        // Replies stay open for server users or when status_msg is not "2"; for example a
        // non-server user with status_msg "2" gives false.
        replyEnabled.value = user.isServer || user.status_msg != "2"
        pendingApplyCount.value = user.party_apply_num
    }
    val replyEnabled = MutableLiveData<Boolean>()
    /** Any value empties the message list on screen. */
    val clearEvent = MutableLiveData<Any?>()
    /** Raised, the list's refresh layout starts a refresh (the chat binding reads it). */
    val vmLoading = ObservableBoolean()
    val noMoreData = LiveEvent<Boolean>()
    val loadingState = LiveEvent<Boolean>()
    /**
     * -1 means no local page has loaded yet. asReversed reads it before loadPage updates it, so
     * the first page always takes the else branch there.
     */
    var lastMessageId = -1
    val newMessageEvent = LiveEvent<Boolean>()
    val newMessages = LiveEvent<List<Message>>()

    /**
     * Shared by every send path and by messageListener, so all results land in the same items
     * list.
     */
    val sendCallback = SendCallback()

    /** Stored, received and failed messages of this conversation reach the list here. */
    val messageListener = object : VideoSplitter {
        // A sent message is appended the same way as a new one, through onAttached.
        override fun onSent(message: Message?) = sendCallback.onAttached(message)

        override fun onReceived(message: Message?) {
            // A null message returns early, so neither a receipt nor a list entry is produced.
            sendReadReceipt(message ?: return)
            sendCallback.onAttached(message)
        }

        override fun onSendFailed(message: Message?, errorCode: RongIMClient.ErrorCode?) = sendCallback.onError(message, errorCode)

        override fun onProgress(message: Message?, progress: Int) {}

        override fun onRecalled(message: Message?) {}
    }

    /**
     * Shown by SendCallback.onError when the send is rejected by the blacklist.
     */
    val blacklistTip = "对方可能觉的你不合适，已解除匹配"
    /**
     * Shown for blocked-user error codes in onError and by sendMessage when likedUser.status is 0.
     */
    val blockedTip = "发送失败，对方已被封禁"

    /**
     * After the first successful messageOpt call, onSuccess repeats it only while status_msg is
     * "1" or "0".
     */
    var messageOptDone = false

    /**
     * Finds the message by items.indexOf, so matching depends on Message equality. Returns whether
     * an entry was found and replaced.
     */
    private fun updateMessage(message: Message?): Boolean {
        message ?: return false
        items.indexOf(message).let {
            if (it > -1) {
                setItemAt(it, message)
            }
            return it > -1
        }
    }

    init {
        // Paging is driven by loadPage and the chat binding's vmLoading, not by the list base
        // class's own refresh or load-more switches.
        refreshEnabled.set(false)
        loadMoreEnabled.set(false)

        RongCoreClient.x = b4_2(ReceiveMessageListener(this))
        // Receipts for what this user sent mark the shown items read.
        RongIMClient.setReadReceiptListener(message.ReadReceiptListener(this))

        val client = RongIMClient.k_2.a
        val expansionListener = object : RongIMClient.d_2 {
            override fun a(map: Map<String, String>?, message: Message?) {
                // Messages without content are ignored; others replace their matching entry only
                // if it is already in items.
                if (message?.m == null) {
                    return
                }
                val index = items.indexOf(message)
                if (index > -1) {
                    setItemAt(index, message)
                }
            }

            override fun b(list: List<String>?, message: Message?) {}
        }
        RongCoreClient.B = k3_2(client, expansionListener)
    }

    val triggerEvent = LiveEvent<Unit>()

    inner class SendCallback : DefaultSendMessageCallback() {

        override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
            // The failed message replaces its list entry first, so its state updates even when no
            // toast is shown for the code.
            updateMessage(message)
            if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                showToast(blacklistTip)
            } else if (code == RongIMClient.ErrorCode.RC_CONN_USER_BLOCKED
                || code == RongIMClient.ErrorCode.RC_DISCONN_USER_BLOCKED
            ) {
                showToast(blockedTip)
            }
        }

        override fun onSuccess(message: Message?) {
            updateMessage(message)
            // With no loaded user, the message is still updated in the list but no follow-up call
            // is made.
            val user = likedUser ?: return

            if (messageOptDone && user.status_msg != "1" && user.status_msg != "0") {
                return
            }
            val content = message?.m
            // Non-storable BaseMessageEntity content never triggers messageOpt and does not set
            // messageOptDone.
            if (content is BaseMessageEntity && !content.isStorable()) {
                return
            }
            messageOpt()
            messageOptDone = true
        }

        override fun onAttached(message: Message?) {
            // A null message returns without raising newMessageEvent.
            items.add(message ?: return)
            newMessageEvent.value = true
        }

    }

    private fun getUserById(id: String) = launchAsLiveData {
        MessageRepositoryHolder.messageRepository.api.getUserById(id)
    }

    private fun messageOpt() {
        launchAsLiveData {
            // The new status_msg from the repository is written onto likedUser itself, and
            // replyEnabled is recomputed from it using the same rule as _userObserver.
            likedUser?.let { user ->
                user.status_msg = MessageRepositoryHolder.messageRepository.messageOpt(targetId)
            }
            replyEnabled.value = likedUser?.isServer == true || likedUser?.status_msg != "2"
        }
    }

    private fun sendReadReceipt(message: Message) {
        // Only received messages get a receipt. The checks below reject, with PARAMETER_ERROR,
        // types other than PRIVATE or ENCRYPTED, an empty targetId, one longer than 64 characters
        // (65 fails), and a sentTime of zero or less.
        if (message.e == Message.MessageDirection.RECEIVE) {
            val client = RongIMClient.k_2.a
            val type = mType
            val id = targetId
            val sentTime = message.j
            val callback = c4_2(client, null)
            val code = CoreErrorCode.PARAMETER_ERROR
            if (type != Conversation.ConversationType.PRIVATE && type != Conversation.ConversationType.ENCRYPTED) {
                wc.f_2.c("ChannelClient", "sendReadReceiptMessage conversationType only support PRIVATE and ENCRYPTED")
                callback.a(null, code)
            } else {
                var valid = false
                if (!TextUtils.isEmpty(id)) {
                    if (id.length > 64) {
                        wc.f_2.c("ChannelClient", "targetId exceed 64 !")
                    } else {
                        valid = true
                    }
                } else {
                    wc.f_2.c("ChannelClient", "the parameter of targetId or ConversationType is error!")
                }
                if (!valid) {
                    callback.a(null, code)
                } else if (sentTime <= 0L) {
                    wc.f_2.c("ChannelClient", "sendReadReceiptMessage timestamp is error")
                    callback.a(null, code)
                } else {
                    val receipt = Message.b(id, type, "", ReadReceiptMessage(sentTime))
                    RongCoreClient.q_2.a.u(receipt, null, null, callback)
                }
            }
        }
    }

    // Sends read receipts, drops empty text messages and publishes the page in chronological order.
    fun asReversed(list: List<Message>): List<Message> {
        // The filter sends a receipt for each message as a side effect. It then keeps non-text
        // messages and text messages whose text is non-empty, so a page of 30 with 12 empty texts
        // yields 18.
        return list.asReversed().filter {
            sendReadReceipt(it)
            val c = it.m
            c !is TextMessage || !c.e.isNullOrEmpty()
        }.apply {
            // New messages are pushed only after an earlier page has set lastMessageId. An empty
            // result, or any first page, raises newMessageEvent false and calls the client with
            // mType and targetId instead.
            if (isNotEmpty() && lastMessageId != -1) {
                newMessages.value = this
            } else {
                newMessageEvent.value = false
                RongIMClient.k_2.a.a(
                    mType,
                    targetId,
                    null
                )
            }

        }
    }

    fun loadUser(userId: String) {
        // Once a user has loaded successfully, later calls are ignored even with a different id,
        // so targetId stays fixed.
        if (_userObserver.value.isSuccess()) return
        userIdTrigger.value = userId
    }

    override fun loadPage(page: Int): LiveData<Resource<List<Any>>> {
        loadingState.value = true
        val data = MutableLiveData<Resource<List<Any>>>()
        val client = RongIMClient.k_2.a
        val type = mType
        val id = targetId
        // Taken before the request so the posted task uses the anchor from the previous page, with
        // -1 on the first call.
        val oldestId = lastMessageId
        val callback = object : RongIMClient.h_2<List<Message>>() {

            override fun a(e: RongIMClient.ErrorCode) {
                // The client error's description becomes the message of the
                // IllegalArgumentException carried in the ERROR resource.
                data.value = Resource(Status.ERROR, null, IllegalArgumentException(e.b))
                loadingState.value = false
            }

            override fun b(o2: List<Message>?) {
                val list = asReversed(o2 ?: ArrayList())

                if (list.isEmpty()) {
                    // From here the result is left to RemoteHistoryCallback, which receives data.
                    // loadingState is not reset in this branch.
                    noMoreData.value = false

                    // Nothing stored locally, fall back to the remote history.
                    val remoteClient = RongIMClient.k_2.a
                    val remoteType = mType
                    val remoteId = targetId
                    val remoteCallback = r3_2(remoteClient, RemoteHistoryCallback(data, this@ConversationViewModel))
                    val channel = io.rong.imlib.c_2.e_2.a
                    // A failed check on the type and id reports PARAMETER_ERROR to the remote
                    // callback instead of posting the request.
                    if (!channel.e(remoteType, remoteId, "")) {
                        remoteCallback.b(CoreErrorCode.PARAMETER_ERROR)
                    } else {
                        channel.a.post(
                            io.rong.imlib.a_2(channel, vb.d_2(remoteCallback, 1), remoteType, remoteId, "", 0L, 20)
                        )
                    }
                } else {
                    data.value = Resource(Status.SUCCESS, list, null)
                    // The first message of the reversed, filtered page becomes the anchor for the
                    // next call, or -1 if it has none.
                    lastMessageId = list.firstOrNull()?.d ?: -1
                    loadingState.value = false
                    // The threshold is checked after filtering. For example, 30 messages with 12
                    // empty texts leave 18, which is under 20, so noMoreData gets false; 25
                    // survivors post true after a 100 ms delay.
                    val canMore = list.size >= 20
                    if (canMore) {
                        viewModelScope.launch {
                            delay(100)
                            noMoreData.value = canMore
                        }
                    } else {
                        noMoreData.value = false
                    }
                }
            }

        }
        val wrapped = t3_2(client, callback)
        val channel = io.rong.imlib.c_2.e_2.a
        // Same validation as the remote branch: a rejected type or id reports PARAMETER_ERROR, and
        // data stays without a value until the callback sets one.
        if (!channel.e(type, id, "")) {
            wrapped.b(CoreErrorCode.PARAMETER_ERROR)
        } else {
            channel.a.post(xc.e_2(channel, wrapped, type, id, "", oldestId, 30))
        }
        return data
    }

    /**
     * Reports the complaint, then calls the complain API, then the client call for this
     * conversation, and finally notifies the message export of the change, in that order inside
     * one launchAsLiveData block.
     */
    fun complain(type: Int) =
        launchAsLiveData {
            ComplaintReporter.service.report(targetId, type)
            MessageRepositoryHolder.messageRepository.api.complain(targetId)
            RongIMClient.k_2.a.b(mType, targetId, null)
            MessageExportHolder.messageExport.notifyChanged()
        }

    fun updatePartyApplyStatus(applyId: String, status: Int): LiveData<Resource<String>> {
        return launchAsLiveData {
            val result = MessageRepositoryHolder.messageRepository.api.updatePartyApplyStatus(applyId, targetId, status)
            // A missing count counts as 0, so the first update gives -1. A count of 3 becomes 2;
            // nothing keeps it from going below zero.
            pendingApplyCount.value = (pendingApplyCount.value ?: 0) - 1
            result
        }
    }

    /**
     * Returns a handler rather than acting directly. A null or empty list never invokes callback,
     * and a message not in items yields -1.
     */
    fun findLatestPartyApplyMsg(callback: (Int) -> Unit): (List<Message>?) -> Unit = { list ->
        list?.lastOrNull()?.let {
            callback(items.indexOf(it))
        }
    }

    /**
     * Throws through !! when loadUser has not yet set an id.
     */
    val targetId: String get() = userIdTrigger.value!!

    @JvmOverloads
    fun sendMessage(
        content: MessageContent,
        call: (Message) -> Unit = {
            it.c(true)
            IMManager.sendMessageInternal(it, "1条新消息", sendCallback)
        }
    ) {
        // Always builds a PRIVATE message, whatever mType holds.
        sendMessage(
            Message.a(
                targetId, Conversation.ConversationType.PRIVATE,
                content
            ), call
        )
    }

    fun beforeSendMessage(message: Message) {
        sendMessage(message) {
            it.c(true)
            IMManager.sendMessageInternal(message, "1条新消息", sendCallback)
        }
    }

    fun sendImageMsg(content: MessageContent) {
        sendMessage(content) { message ->
            if (message.m.a_5 == null) {
                if (IMManager.currentUserInfo == null) {
                    val info = IMManager.info ?: return@sendMessage
                    IMManager.updateCurrentUser(info)
                }
                message.m.a_5 = IMManager.currentUserInfo
            }
            val client = RongIMClient.k_2.a
            val core = RongCoreClient.q_2.a
            val wrapped = a4_2(client, sendCallback)
            val code = core.g(message)
            // A non-null code from core.g goes straight to the wrapped callback. Otherwise a
            // message with d <= 0 is posted fresh, and one with a positive d is marked SENDING
            // before the two core calls.
            if (code == null) {
                val mediaCallback = xc.w0_2(core, wrapped, "1条新消息", null)
                val upload = b3_2(core, s0_2.c_2(), wrapped, mediaCallback)
                if (message.d <= 0) {
                    core.k.post(xc.y0_2(core, upload, message))
                } else {
                    message.h = Message.SentStatus.SENDING
                    core.w(message, xc.x0_2(core))
                    core.x(message, mediaCallback)
                }
            } else {
                wrapped.a(message, code)
            }
        }
    }

    fun sendVoiceMsg(content: MessageContent) {
        sendMessage(content) { message ->
            val client = RongIMClient.k_2.a
            val pushContent = message.s()
            val core = RongCoreClient.q_2.a
            val wrapped = d4_2(client, sendCallback)
            val code = core.g(message)
            if (code != null) {
                wrapped.a(message, code)
            } else {
                // The cast assumes voice content is a MediaMessageContent; any other content type
                // throws ClassCastException here.
                val media = message.m as MediaMessageContent
                if (media.h() != null) {
                    core.u(message, pushContent, "", wrapped)
                } else {
                    val uri = media.g()
                    // When media.h() is null, the local path from media.g() must exist; otherwise
                    // the wrapped callback gets PARAMETER_ERROR.
                    if (!tc.c_2.e(core.c, uri)) {
                        wc.f_2.c("RongCoreClient", "localPath does not exist!")
                        wrapped.a(message, CoreErrorCode.PARAMETER_ERROR)
                    } else {
                        core.k.post(g3_2(core, vb.d_2(wrapped, 1), message, pushContent, ""))
                    }
                }
            }
        }
    }

    // Stores a failed copy of the content locally so it shows up in the conversation.
    private fun insertErrorMessage(content: MessageContent, sentTime: Long = System.currentTimeMillis()) {
        val id = targetId
        // The inserted message is written with status SENT and then switched to FAILED in this
        // callback, so it ends up shown as failed.
        val callback = InsertMessageCallback({ message: Message? ->
            message?.h = Message.SentStatus.FAILED
            RongCoreClient.q_2.a.w(message, w3_2(RongIMClient.k_2.a, null))
        }, this)
        if (content.a_5 == null) {
            content.a_5 = IMManager.currentUserInfo
        }
        RongCoreClient.q_2.a.o(
            Conversation.ConversationType.PRIVATE, id,
            Message.SentStatus.SENT,
            content, sentTime,
            x3_2(RongIMClient.k_2.a, callback)
        )
    }

    // status_msg "2": a greeting is already waiting for a reply; status 0: the other side is banned.
    fun sendMessage(msg: Message, call: (Message) -> Unit) {
        // A d of 0 marks a message that was never stored; only such messages get a local failed
        // copy when the other side is banned.
        val new = msg.d == 0
        val user = likedUser
        // The status_msg "2" block applies only to non-server users and only shows a toast, so
        // call is never run.
        if (user?.status_msg == "2" && user?.isServer != true) {
            showToast("你已打过招呼，请耐心等待对方回复")
        } else if (user?.status == 0) {
            if (new) {
                insertErrorMessage(msg.m)
            }
            showToast(blockedTip)
        } else {
            // A stored message, with nonzero d, is removed from items before call runs, so the
            // send path can add it again.
            if (msg.d != 0) {
                items.remove(msg)
            }
            call(msg)
        }
    }


}
