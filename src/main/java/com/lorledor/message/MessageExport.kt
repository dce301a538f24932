package com.lorledor.message

import androidx.navigation.NavController
import app.im.IMManager
import app.im.MessageReceiveListener
import app.im.MessageRepositoryHolder
import app.mine.MineExports
import app.user.UserApiProvider
import app.message.api.SendNoticeTask
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.login_service.instance
import com.lorledor.message.im.msg.HelloMessage
import com.lorledor.message.im.msg.PartyApplyMessage
import com.lorledor.message.im.msg.PartyApplyNotificationMessage
import com.lorledor.message.im.msg.PartyJoinMessage
import com.lorledor.message.im.msg.PartyQuitNotificationMessage
import com.lorledor.message.im.msg.PierceTxtMessage
import com.lorledor.message.im.msg.SLGifMessage
import com.lorledor.message.im.msg.SLNotificationMessage
import com.lorledor.party.entity.PartyInfo
import com.navigation.navigation.navigateTo
import androidx.core.os.bundleOf
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@ApiUtils.Api
class MessageExport : IMessageExport() {

    /** Filled by the filter-list fetch (IMManager.fetchFilterList) at each IM connect. */
    private val blockedIds = arrayListOf<String>()

    override fun clear() {
        IMManager.currentUserInfo = null
        RongIMClient.getInstance().logout()
    }

    /**
     * Starts the IM client once, with the app's message types and the listener for every incoming message, then connects with the login's IM token.
     * Loads the own profile too (the sender info of what is sent, the own posts' and comments' menus, the party tab's city), as 我的 does.
     */
    override fun onLoggedIn() {
        GlobalScope.launch { runCatching { MineExports.updateSelf(UserApiProvider.api.getUserInfo(instance.getUserId())) } }
        if (RongCoreClient.q_2.a.e.isNullOrEmpty()) {
            RongIMClient.init(Utils.getApp(), Utils.getApp().packageName)
            RongCoreClient.r(listOf(HelloMessage::class.java, PartyApplyMessage::class.java,
                PartyApplyNotificationMessage::class.java, PartyJoinMessage::class.java,
                PartyQuitNotificationMessage::class.java, PierceTxtMessage::class.java,
                SLGifMessage::class.java, SLNotificationMessage::class.java))
            RongIMClient.addOnReceiveMessageListener(MessageReceiveListener())
        }
        IMManager.connect()
    }

    override fun chat(controller: NavController, uid: String) {
        controller.navigateTo("http://message/conversation", bundleOf("targetId" to uid))
    }

    /** The customer service is the liked user of type_user "1". */
    override fun open(controller: NavController) {
        GlobalScope.launch {
            val server = runCatching { MessageRepositoryHolder.messageRepository.api.fetchLikedUsers() }
                .getOrNull()?.find { it.isServer } ?: return@launch
            RongCoreClient.u.post { chat(controller, server.user_id) }
        }
    }

    override fun getBlockedIds(): MutableList<String> = blockedIds

    /** The tab bar shows no unread count in this tree, so a changed count has nobody to tell. */
    override fun notifyChanged() {
    }

    override fun onMessageCountUpdate() {
    }

    override fun onMessageReceived() {
    }

    override fun onMessageRejected(uid: String, partyId: String, title: String, reason: String, isQuit: Boolean) {
        IMManager.sendMessage(uid, PartyQuitNotificationMessage(partyId, title, if (isQuit) "0" else "1", instance.getUserId()))
        Thread(SendNoticeTask(uid, reason, isQuit)).start()
    }

    override fun onPartyUpdated(content: String, party: PartyInfo) {
        val message = if (party.join_type == PartyInfo.DIRECT_WAY) {
            PartyJoinMessage(instance.getUserId(), party.title, content)
        } else {
            PartyApplyMessage(instance.getUserId(), party.title, content)
        }
        IMManager.sendMessage(party.user_id ?: return, message)
    }
}
