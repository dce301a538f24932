/*
 * Exercises the app's IM flows under Robolectric against a local API server and its IM hub, with a
 * second server user as the peer. prepare logs in and hands the client the user's IM token, and
 * leave clears the message export, so each test begins with a fresh IM session and ends without
 * one. The peer acts through im and send, which post signed forms to the server's IM paths. The
 * app's side is read back through conversations, page, the received_message bus and the texts the
 * chat page shows. Results arrive on worker threads and the main looper, so nearly every step is
 * followed by settle.
 */
package com.lorledor.message

import android.app.NotificationManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import com.lorledor.message.ui.fragment.ConversationFragment
import com.lorledor.party.R
import app.im.IMManager
import app.im.MessageExportHolder
import app.messaging.SendCallback
import app.party.support.resolveSpec
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.message.im.msg.HelloMessage
import com.lorledor.message.im.msg.PartyApplyMessage
import com.lorledor.message.im.msg.PartyApplyNotificationMessage
import com.lorledor.message.im.msg.PartyJoinMessage
import com.lorledor.message.im.msg.PartyQuitNotificationMessage
import com.lorledor.message.im.msg.PierceTxtMessage
import com.lorledor.message.im.msg.SLGifMessage
import com.lorledor.message.im.msg.SLNotificationMessage
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.idle
import com.lorledor.party.MainActivity
import com.lorledor.party.WelcomeActivity
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.MessageTag
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.imlib.t3_2
import io.rong.message.HQVoiceMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.ReadReceiptMessage
import io.rong.message.TextMessage
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import queue.NotificationQueue
import server.ApiState
import server.ImHub
import server.LocalApiServer
import java.math.BigInteger
import java.security.MessageDigest

/** The IM jobs: connect after login, receive, send, history and the conversation list, against a second user on the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImJobsTest {

    /**
     * A getter rather than a stored value, so each read asks the server set up in prepare for its
     * current state.
     */
    private val state get() = AppRun.server.state()
    /**
     * Looked up at each use rather than captured once, so assertions see the client as it is at
     * that moment.
     */
    private val core get() = RongCoreClient.q_2.a
    /**
     * The logged-in user: peers' messages are addressed to me.id, and the IM token handed to the
     * client is issued for it.
     */
    private lateinit var me: ApiState.User

    @Before
    fun prepare() {
        // Order matters: the server is prepared before logIn creates the user, and the IM token
        // can only be fetched once me.id exists.
        AppRun.prepare()
        me = AppRun.logIn()
        AppRun.useImToken(ImHub.instance().token(me.id))
    }

    @After
    fun leave() {
        // The IM client lives as long as the process, so clearing the export here keeps one test's
        // IM session from carrying into the next; settle lets the resulting work finish.
        MessageExportHolder.messageExport.clear()
        settle()
    }

    /**
     * Fifteen rounds of a 40 ms sleep and idle(100), so at least 600 ms of real time pass: worker
     * threads get time to post, and the main looper gets time to run what they posted.
     */
    private fun settle() = repeat(15) { Thread.sleep(40); idle(100) }

    /** A second user's client on the server's IM paths: posts [path] with its IM token. */
    private fun im(path: String, token: String, vararg fields: Pair<String, String>): String {
        // The request is signed the way the server expects: ts is the current epoch milliseconds,
        // and s is the MD5 of "|ts|salt" as hex.
        val ts = System.currentTimeMillis().toString()
        // %032x pads to 32 digits because BigInteger drops leading zeros; a digest whose first
        // byte is 0x0f would otherwise print as 31 characters.
        val sign = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest("|$ts|${LocalApiServer.SIGN_SALT}".toByteArray())))
        // The token field comes first, then each extra pair in the order given.
        val body = FormBody.Builder().add("token", token).apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(AppRun.server.baseUrl() + path).header("ts", ts).header("s", sign).post(body).build()
        // Runs synchronously on the test thread and returns the raw response body; a response
        // without a body throws here.
        return OkHttpClient().newCall(request).execute().body!!.string()
    }

    /** [from]'s app sends [content] to this user, with its sender info as IMManager attaches it. */
    private fun send(from: ApiState.User, content: MessageContent): String {
        // The UserInfo is set before encode runs, so the peer's id and nickname travel inside the
        // encoded content the server stores.
        content.a_5 = UserInfo(from.id, from.text("name_nick"), null)
        // The object name is read from the class's MessageTag annotation, so only annotated
        // content classes can be sent this way. Signing with from's token makes from the sender
        // and me the recipient.
        return im("im/send", ImHub.instance().token(from.id), "to" to me.id,
            "objectName" to content.javaClass.getAnnotation(MessageTag::class.java)!!.value, "content" to String(content.encode()))
    }

    private fun conversations(): List<Conversation> {
        // Stays null unless the success callback runs. The error callback drops its code, so a
        // failed load shows up as the exception from rows!! below.
        var rows: List<Conversation>? = null
        RongIMClient.getInstance().getConversationList(object : RongIMClient.h_2<List<Conversation>>() {
            override fun b(result: List<Conversation>?) { rows = result }
            override fun a(errorCode: RongIMClient.ErrorCode?) {}
        })
        // The list is delivered asynchronously, so the callback has to have run before rows is
        // read.
        settle()
        return rows!!
    }

    /** The chat page's history calls: a local page older than [oldestId] (30), or with -1 the server's history (20). */
    private fun page(target: String, oldestId: Int): List<Message> {
        // Stays empty if no result arrives, so a load that never answers reads as an empty list
        // rather than an error.
        var page = listOf<Message>()
        val channel = io.rong.imlib.c_2.e_2.a
        val callback = t3_2(RongIMClient.k_2.a, object : RongIMClient.h_2<List<Message>>() {
            override fun b(result: List<Message>?) { page = result!! }
            override fun a(errorCode: RongIMClient.ErrorCode?) {}
        })
        // Any negative value, not just -1, takes the first branch. Every call in this file passes
        // 0, so they all read the local page of up to 30.
        if (oldestId < 0) channel.a.post(io.rong.imlib.a_2(channel, vb.d_2(callback, 1), Conversation.ConversationType.PRIVATE, target, "", 0L, 20))
        else channel.a.post(xc.e_2(channel, callback, Conversation.ConversationType.PRIVATE, target, "", oldestId, 30))
        settle()
        return page
    }

    /** Launches logged in and collects what the bus "received_message" carries from then on. */
    private fun launchListening(): MutableList<Message> {
        // The app is launched and settled before the observer is attached, so messages handled
        // during startup are not counted.
        AppRun.launch()
        settle()
        val received = mutableListOf<Message>()
        resolveSpec<Message>("received_message").observeForever { received += it }
        // Drops whatever the observer was handed when it registered, so the list holds only
        // messages that arrive after this call.
        received.clear()
        return received
    }

    private fun openMessagesTab(): MainActivity {
        // the own profile loads first (我的): the sender info of what is sent
        val main = AppRun.launch()
        AppRun.tapTab(main, "我的")
        settle()
        // 消息 is tapped only after 我的 has settled, so the profile is loaded before any chat is
        // opened.
        AppRun.tapTab(main, "消息")
        settle()
        return main
    }

    /** The chat page with the one conversation there is, opened from the messages tab. */
    private fun openChat(main: MainActivity = openMessagesTab()): ConversationFragment {
        // findViewById returns the first row with this id, so with several conversations the first
        // listed one opens; every caller sets up only one.
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        return AppRun.current(main) as ConversationFragment
    }

    private fun type(chat: ConversationFragment, text: String) {
        // Setting the text and firing IME_ACTION_SEND goes through the same editor action a
        // keyboard's send key triggers.
        chat.mBinding.inputComponent.binding.inputEdit.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        settle()
    }

    /**
     * The texts AppRun.show collects from the chat's activity, under the label chat.
     */
    private fun shown(chat: ConversationFragment) = AppRun.show("chat", chat.requireActivity())

    @Test
    fun launchConnectsWithTheLoginsImToken() {
        // Cleared before launch, so only logs from this launch are searched.
        ShadowLog.clear()
        AppRun.launch()
        settle()
        // The connect must have finished: core.j must read CONNECTED, and core.f must hold the
        // logged-in user's id.
        assertEquals("CONNECTED", core.j.name)
        assertEquals(me.id, core.f)
        assertTrue(ShadowLog.getLogsForTag("connect").any { it.msg == "rongCloud connect success" })
    }

    @Test
    fun unknownImTokenIsAnsweredAsIncorrect() {
        // Rewrites the stored login JSON so its rongcloud_token becomes nobody; for example,
        // "rongcloud_token":"abc1" turns into "rongcloud_token":"nobody". The pattern only matches
        // word characters between the quotes.
        SPUtils.getInstance().put("login_token", SPUtils.getInstance().getString("login_token").replace(Regex("\"rongcloud_token\":\"\\w+\""), "\"rongcloud_token\":\"nobody\""))
        ShadowLog.clear()
        AppRun.launch()
        settle()
        // The hub knows no such token, so the connect is expected to log the incorrect-token code
        // instead of success.
        assertTrue(ShadowLog.getLogsForTag("connect").any { it.msg == "rongCloud connect error errorCode=RC_CONN_TOKEN_INCORRECT" })
    }

    @Test
    fun secondUsersMessageIsReceivedAndCounted() {
        val bob = state.addUser("Bob", "", 1)
        // Listening starts before Bob sends, so his message has to come through the live
        // connection, not a history load.
        val received = launchListening()
        send(bob, TextMessage.g("hi Ann"))
        settle()
        // single() also proves the message reached the bus exactly once.
        assertEquals("hi Ann", (received.single().m as TextMessage).e)
        val row = conversations().single { it.targetId == bob.id }
        // One unread, because no chat page was opened to read it.
        assertEquals(1, row.unreadMessageCount)
        assertEquals("hi Ann", (row.latestMessage as TextMessage).e)
        // a text with a word of the server's filter list brings the anti-fraud hint into the chat
        send(bob, TextMessage.g("加我微信转账给你"))
        settle()
        assertEquals("sensitive", (conversations().single { it.targetId == bob.id }.latestMessage as InformationNotificationMessage).c)
    }

    @Test
    fun messageWhileInBackgroundNotifiesAndTheClickOpensTheApp() {
        val bob = state.addUser("Bob", "", 1)
        // the app was opened, then left for the home screen
        Robolectric.buildActivity(WelcomeActivity::class.java).setup().pause().stop()
        // Only a WelcomeActivity was built and then stopped, so the app is in the background; the
        // export's login hook is called by hand before the message arrives.
        MessageExportHolder.messageExport.onLoggedIn()
        settle()
        send(bob, TextMessage.g("are you there?"))
        settle()
        val notifications = Utils.getApp().getSystemService(NotificationManager::class.java)
        // single() means exactly one notification for the one message.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("rc_notification_id", notification.channelId)
        assertEquals("are you there?", shadowOf(notification).contentText)
        // tapped, it leaves the shade
        assertTrue(notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
        // Fires the notification's PendingIntent as a tap would; idle lets the resulting activity
        // start be recorded.
        notification.contentIntent.send()
        idle()
        // the click opens the chat with the sender, which MainActivity takes
        val opened = shadowOf(Utils.getApp()).nextStartedActivity
        assertEquals(bob.id, opened.data?.getQueryParameter("targetId"))
        // The intent has to resolve to MainActivity through the package manager, not just carry
        // the right targetId.
        assertEquals(MainActivity::class.java.name, Utils.getApp().packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        // MainActivity, started by it, shows the chat page with the message
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        settle()
        assertTrue(shown(AppRun.current(main) as ConversationFragment).contains("are you there?"))
    }

    @Test
    fun sendGoesSendingThenSentAndABlockingPeerFailsIt() {
        val bob = state.addUser("Bob", "", 1)
        // the sender info attached to messages is the user's home, loaded by the 我的 tab
        AppRun.tapTab(AppRun.launch(), "我的")
        settle()
        val seen = mutableListOf<String>()
        val callback = object : SendCallback {
            // Only attached, success and error are recorded, each with the message's h as it
            // stands at that callback, so the list shows the order of the callbacks and the status
            // at each.
            override fun onAttached(message: Message) { seen += "attached ${message.h}" }
            override fun onSuccess(message: Message) { seen += "success ${message.h}" }
            override fun onError(message: Message, errorCode: IRongCoreEnum.CoreErrorCode) { seen += "error ${message.h} $errorCode" }
            override fun onSaved(message: Message) {}
            override fun onSent(message: Message) {}
            override fun onProgress(message: Message, progress: Int) {}
            override fun onCanceled(message: Message) {}
        }
        IMManager.sendMessage(bob.id, TextMessage.g("hello Bob"), callback = callback)
        settle()
        assertEquals(listOf("attached SENDING", "success SENT"), seen)
        // The hub must hold the text as the latest message between Bob and this user.
        assertTrue(ImHub.instance().history(bob.id, me.id, 0, 1).single().content.contains("hello Bob"))
        seen.clear()
        // Bob blocks this user on the hub, so the next send is refused by the server rather than
        // delivered.
        ImHub.instance().block(bob.id, me.id)
        IMManager.sendMessage(bob.id, TextMessage.g("still there?"), callback = callback)
        settle()
        // After a rejection there is no success entry: the callbacks go straight from attached to
        // error.
        assertEquals(listOf("attached SENDING", "error FAILED REJECTED_BY_BLACKLIST"), seen)
    }

    @Test
    fun aReadReceiptMarksWhatWasSentAsRead() {
        val bob = state.addUser("Bob", "", 1)
        AppRun.tapTab(AppRun.launch(), "我的")
        settle()
        IMManager.sendTextMessage(bob.id, "read me")
        settle()
        // page(bob.id, 0) reads the local store, where the one sent message has status SENT.
        assertEquals(Message.SentStatus.SENT, page(bob.id, 0).single().h)
        // The receipt carries the sentTime of the message as the hub stored it; after it arrives,
        // the local copy is expected to read READ.
        send(bob, ReadReceiptMessage(ImHub.instance().history(bob.id, me.id, 0, 1).single().sentTime))
        settle()
        assertEquals(Message.SentStatus.READ, page(bob.id, 0).single().h)
    }

    @Test
    fun theAppsMessageTypesRoundTripThroughTheExchange() {
        val bob = state.addUser("Bob", "", 1)
        val received = launchListening()
        // Emptied so that the single() below sees only the notification this test sends.
        NotificationQueue.clear()
        val hello = HelloMessage().apply { message = "hello" }
        val sent = listOf(hello, PartyApplyMessage(bob.id, "BBQ", "let me in"), PartyApplyNotificationMessage(bob.id, 2),
            PartyJoinMessage(bob.id, "BBQ", "joined"), PartyQuitNotificationMessage("p1", "BBQ", "1", bob.id),
            PierceTxtMessage("poke"), SLGifMessage("gif", "http://x/a.gif"))
        // Seven messages, each tagged, encoded and sent as Bob, in list order.
        sent.forEach { send(bob, it) }
        // Sent apart from the list: it is expected in the NotificationQueue and not on the bus.
        send(bob, SLNotificationMessage("Notice", "party starts", 1, 2, "e"))
        settle()
        // The received classes must match the seven sent, in order, so the notification message,
        // sent last, must not be among them.
        assertEquals(sent.map { it.javaClass }, received.map { it.m.javaClass })
        // Comparing the encodings checks that every field survived the trip, not only the type.
        assertEquals(sent.map { String(it.encode()) }, received.map { String(it.m.encode()) })
        assertEquals("party starts", NotificationQueue.single().text)
    }

    @Test
    fun readingTheChatSendsAReadReceiptAndClearsTheUnread() {
        val bob = state.addUser("Bob", "", 1)
        // Sent before the chat is opened, so it is opening the chat that marks the message read.
        send(bob, TextMessage.g("hi Ann"))
        val chat = openChat()
        assertTrue(shown(chat).contains("hi Ann"))
        // The two newest entries come back newest first: the receipt that opening the chat sent,
        // then Bob's hi.
        val (receipt, hi) = ImHub.instance().history(bob.id, me.id, 0, 2)
        assertEquals("RC:ReadNtf" to me.id, receipt.objectName to receipt.from)
        // The receipt refers to hi by its sentTime.
        assertTrue(receipt.content.contains(hi.sentTime.toString()))
        // Opening the chat also cleared the unread count on the conversation row.
        assertEquals(0, conversations().single { it.targetId == bob.id }.unreadMessageCount)
    }

    @Test
    fun aReadReceiptFromThePeerShowsOnTheOpenChat() {
        val bob = state.addUser("Bob", "", 1)
        send(bob, TextMessage.g("hi Ann"))
        val chat = openChat()
        type(chat, "read me")
        // The message just typed shows 未读 until Bob's receipt arrives.
        assertTrue(shown(chat).contains("未读"))
        // The latest hub message is the one just typed, so the receipt points at it.
        send(bob, ReadReceiptMessage(ImHub.instance().history(bob.id, me.id, 0, 1).single().sentTime))
        settle()
        assertTrue(shown(chat).contains("已读"))
        // 未读 must be replaced, not shown next to 已读.
        assertFalse(shown(chat).contains("未读"))
    }

    @Test
    fun toABannedPeerOnlyAFailedLocalCopyIsKept() {
        val bob = state.addUser("Bob", "", 1)
        // With status 0 set on Bob's record, the server is expected to refuse sends to him.
        bob.info["status"] = 0
        send(bob, TextMessage.g("hi Ann"))
        val chat = openChat()
        type(chat, "hello?")
        assertTrue(shown(chat).contains("hello?"))
        // The newest local message is the typed text, kept with status FAILED.
        val copy = page(bob.id, 0).first()
        assertEquals("hello?" to Message.SentStatus.FAILED, (copy.m as TextMessage).e to copy.h)
        // None of the nine newest hub messages contains the text, so it never reached Bob.
        assertTrue(ImHub.instance().history(bob.id, me.id, 0, 9).none { it.content.contains("hello?") })
    }

    @Test
    fun playingAReceivedVoiceMarksItListened() {
        val bob = state.addUser("Bob", "", 1)
        // Every source reports a 3000 ms duration, so playback can start in the host.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        send(bob, HQVoiceMessage(Uri.parse("file:///sdcard/voice.m4a"), 3))
        val chat = openChat()
        val list = chat.recyclerView
        // Only the received voice row shows an unread dot, so single() picks it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.unread_dot)?.visibility == View.VISIBLE }
        AppRun.show("chat-voice", chat.requireActivity())
        AppRun.tap(row)
        settle()
        // Playing the message hides the dot, and the stored message's g.c is then expected true.
        assertEquals(View.GONE, row.findViewById<View>(R.id.unread_dot)!!.visibility)
        assertTrue(page(bob.id, 0).single().g.c)
        // one whose file is gone (no local file, no remote url) cannot be read: it is left unplayed, the chat open
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(""), java.io.IOException("gone"))
        send(bob, HQVoiceMessage(Uri.parse("file:///sdcard/gone.m4a"), 2))
        settle()
        // The first row's dot is gone, so the new voice message is again the only row with a
        // visible dot.
        val gone = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<View>(R.id.unread_dot)?.visibility == View.VISIBLE }
        AppRun.tap(gone)
        settle()
        // When the file cannot be read, the dot stays visible.
        assertEquals(View.VISIBLE, gone.findViewById<View>(R.id.unread_dot)!!.visibility)
    }

    @Test
    fun expansionUpdatesReachTheServerAndTheOpenChat() {
        val bob = state.addUser("Bob", "", 1)
        send(bob, TextMessage.g("hi Ann"))
        val chat = openChat()
        // The two newest entries include the read receipt, so the text is picked out by its object
        // name.
        val hi = ImHub.instance().history(bob.id, me.id, 0, 2).single { it.objectName == "RC:TxtMsg" }
        // A change made from the app must reach the hub's copy of the message.
        IMManager.updateMessageExpansion(hi.uid, hashMapOf("status" to "0"))
        settle()
        assertEquals("0", hi.expansion["status"])
        // A change made on the hub must reach the message held by the open chat's view model.
        ImHub.instance().expand(hi.uid, mapOf("status" to "1"))
        settle()
        assertEquals("1", chat.viewModel.items.filterIsInstance<Message>().single { it.uId == hi.uid }.t["status"])
    }
}
