/*
 * Walks the messages area as a logged-in user meets it: the conversation list, the chat page and
 * its input panels, the interactive and follower notices, deleting, reporting and logging out.
 * prepare logs in and writes the user's IM token into the stored login, so the launched app
 * connects to the local IM hub; sendFrom puts Bob's messages straight into that hub. Each test
 * builds its scene in the server state, launches MainActivity and moves through it by taps. Its
 * checks then read both the server state and the texts AppRun.show collects. settle follows almost
 * every step, because results come back on worker threads and the main looper.
 */
package com.lorledor.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.app.NotificationManager
import android.provider.Settings
import android.content.DialogInterface
import android.text.Layout
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.exports.AppExports
import androidx.recyclerview.widget.RecyclerView
import app.im.MessageExportHolder
import chat.ChatSession
import com.blankj.utilcode.util.SPUtils
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.navController
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.navigation.navigation.getDestinationId
import com.lorledor.message.database.DbHelper
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.ui.view.VoiceInputView
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import server.ApiState
import server.ImHub

/** The messages area as a logged-in user meets it; a second server user is the other side, talking through the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageJobsTest {

    /**
     * A getter, so each read sees the server state of the current test.
     */
    private val state get() = AppRun.server.state()
    /**
     * Set by prepare; sendFrom and the other peers' messages are addressed to me.id.
     */
    private lateinit var me: ApiState.User

    @Before
    fun prepare() {
        AppRun.prepare()
        me = AppRun.logIn()
        // the login answers the user's IM token with the session token
        val token = SPUtils.getInstance().getString("login_token")
        // Inserts the field before every closing brace, so the stored JSON must hold exactly one.
        // For example, {"uid":"5"} becomes {"uid":"5","rongcloud_token":"..."}.
        SPUtils.getInstance().put("login_token", token.replace("}", ",\"rongcloud_token\":\"${ImHub.instance().token(me.id)}\"}"))
    }

    /** The IM client lives as long as the process: each test's user leaves it as a logout does. */
    @After
    fun leave() {
        MessageExportHolder.messageExport.clear()
        settle()
    }

    /** Lets the IM client's worker thread and the main thread finish what they started. */
    private fun settle() = repeat(15) { Thread.sleep(40); idle(100) }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private fun toastText(): String? {
        // Idles first, so a toast posted by the last step is already showing.
        idle()
        // Depth-first: a TextView gives its text, a ViewGroup gives the texts of its children in
        // order, and any other view gives nothing.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Returns null when no toast was shown or its view holds no TextView.
        return ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
    }

    /**
     * Writes straight to the hub as a private text message. The text goes into the JSON unescaped,
     * so it must hold no quotes or backslashes. The last argument is always the literal 1条新消息.
     */
    private fun sendFrom(user: ApiState.User, text: String) =
        ImHub.instance().send(user.id, me.id, "PRIVATE", "RC:TxtMsg", """{"content":"$text"}""", "1条新消息")

    private fun openMessagesTab(main: MainActivity): List<String> {
        // Settling first lets the launch finish before the tab is tapped.
        settle()
        AppRun.tapTab(main, "消息")
        settle()
        // Fails early if the tap did not reach the messages home destination.
        assertEquals(getDestinationId("http://message/home"), navController(main).currentDestination?.id)
        return AppRun.show("messages-tab", main)
    }

    @Test
    fun messagesTabShowsConversationWithSecondUser() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val texts = openMessagesTab(AppRun.launch())
        // Passing texts.toString() as the message prints everything collected when the assertion
        // fails.
        assertTrue(texts.toString(), texts.contains("Bob"))
        assertTrue(texts.toString(), texts.contains("1条新消息"))
    }

    @Test
    fun likedUserWithoutConversationIsListed() {
        val cat = state.addUser("Cat", "", 2)
        // Cat likes this user without sending any message, yet the tab must still list a row for
        // that user.
        state.like(cat.id, me.id)
        assertTrue(openMessagesTab(AppRun.launch()).contains("Cat"))
    }

    @Test
    fun longPressAsksThenDeletesTheChat() {
        val cat = state.addUser("Cat", "", 2)
        state.like(cat.id, me.id)
        val main = AppRun.launch()
        openMessagesTab(main)
        // The first row is Cat's, the only one; a long press raises a confirm dialog.
        main.findViewById<View>(R.id.item_clickArea)!!.performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming deletes on the server: the like is gone, and the row leaves the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(state.likedOf(me.id).isEmpty())
        assertFalse(AppRun.show("messages-tab-deleted", main).contains("Cat"))
    }

    @Test
    fun interactiveRowOpensItsNotices() {
        // Once liked, a user whose type_user is 3 shows as a row that opens the interactive
        // notices page.
        val notices = state.addUser("互动消息", "", -1)
        notices.info["type_user"] = "3"
        state.like(notices.id, me.id)
        val post = state.publish(me, "my walk", listOf())
        // One notice about this user's own post. Its relevance_id ties it to post.id, and tapping
        // the notice below opens that post.
        state.interactive[me.id] = listOf(mapOf("relevance_id" to post.id, "user_id" to "10", "name_nick" to "Bob", "content1" to "刚刚",
            "content2" to "赞了你的动态", "content3" to "", "img_url" to "", "add_time" to "12-01", "type" to 1, "type_msg" to 1,
            "status_new" to 1, "status_del" to 0, "status_del_self" to 0))
        val main = AppRun.launch()
        openMessagesTab(main)
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        assertEquals(getDestinationId("http://message/interactive"), navController(main).currentDestination?.id)
        val texts = AppRun.show("interactive", main)
        assertTrue(texts.toString(), texts.contains("Bob") && texts.contains("赞了你的动态"))
        // Tapping the first notice opens the post's detail page, which shows the post's text.
        AppRun.tap(AppRun.current(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0))
        settle()
        assertEquals(getDestinationId("http://dynamic/detail"), navController(main).currentDestination?.id)
        assertTrue(AppRun.show("interactive-post", main).contains("my walk"))
    }

    @Test
    fun fansRowListsNewFollowersToFollowBackAndOpen() {
        // The same pattern with type_user 4: the row opens the new-followers page.
        val fans = state.addUser("新的关注", "", -1)
        fans.info["type_user"] = "4"
        state.like(fans.id, me.id)
        val bob = state.addUser("Bob", "", 1)
        // Bob follows this user, so he is listed as a new follower.
        state.following(bob.id).add(me.id)
        val main = AppRun.launch()
        openMessagesTab(main)
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        assertEquals(getDestinationId("http://message/fans_msg"), navController(main).currentDestination?.id)
        assertTrue(AppRun.show("fans", main).contains("Bob"))
        val list = AppRun.current(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Follows back from the row's button; the server then has this user following Bob.
        AppRun.tap(list.getChildAt(0).findViewById<View>(R.id.btn_subscribe)!!)
        settle()
        assertTrue(state.following(me.id).contains(bob.id))
        // Tapping the row itself opens Bob's user page.
        AppRun.tap(list.getChildAt(0))
        settle()
        assertEquals(getDestinationId("http://mine/user"), navController(main).currentDestination?.id)
    }

    @Test
    fun chatPeerIsCachedAndReadBackThroughDbHelper() {
        val bob = LikedUser().apply { user_id = "77"; name_nick = "Bob"; img_url_head = "http://h/b.png" }
        AppRun.launch()
        // Stored twice with a changed nickname; the second write must replace the first.
        ChatSession.updateUser(bob)
        settle()
        bob.name_nick = "Bobby"
        ChatSession.updateUser(bob)
        settle()
        var found: UserInfo? = null
        // The lookup answers through a callback, so the test waits until found is set.
        DbHelper.findUserById("77") { found = it }
        AppRun.waitFor { found != null }
        assertEquals("Bobby", found!!.name)
        assertEquals("http://h/b.png", found!!.portraitUri.toString())
        // found.e must also carry the new nickname.
        assertTrue(found!!.e.contains("Bobby"))
    }

    @Test
    fun sendingIsGatedWhileTheGreetingWaits() {
        val bob = state.addUser("Bob", "", 1)
        AppRun.launch()
        settle()
        // The view model is used directly, without a chat page around it.
        val chat = ConversationViewModel()
        chat.loadUser(bob.id)
        // With status_msg 2, sending only shows a toast.
        chat.likedUser = LikedUser(status_msg = "2").apply { user_id = bob.id }
        chat.sendMessage(TextMessage.g("hello?"))
        settle()
        assertEquals("你已打过招呼，请耐心等待对方回复", toastText())
        // With status_msg 1, the next send goes through.
        chat.likedUser!!.status_msg = "1"
        chat.sendMessage(TextMessage.g("hello!"))
        settle()
        // Exactly one message reached the server, and it is hello!, so the first send never left
        // the app.
        val got = ImHub.instance().history(bob.id, me.id, Long.MAX_VALUE, 10).map { it.content }
        assertTrue(got.toString(), got.size == 1 && got[0].contains("hello!"))
    }

    @Test
    fun voiceShorterThanASecondIsDroppedLongerIsSent() {
        val main = AppRun.launch()
        // RECORD_AUDIO is granted before any press.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = VoiceInputView(main, null)
        var sent: Pair<Int, String>? = null
        // Receives the pair the view reports when a recording completes; stays null otherwise.
        voice.recordCompleteListener = { sent = it }
        // Presses the view, holds for ms of real time and releases, idling after each touch so its
        // handlers run.
        fun hold(ms: Long) {
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            idle()
            Thread.sleep(ms)
            voice.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0f, 0f, 0))
            idle()
        }
        // voiceEnable has not been set yet, so the press only shows the waiting toast.
        hold(100)
        assertEquals("你已打过招呼，请耐心等待对方回复", toastText())
        voice.voiceEnable = true
        // 300 ms is too short: the tip text changes, and nothing is handed to the listener.
        hold(300)
        assertEquals("录音时间太短", voice.bindingOf().tvTip.text)
        assertEquals(null, sent)
        // the recorder of the host writes no file: the day's voice file is made as a device would
        val file = java.io.File(main.getExternalFilesDir("voice"), DateFormat.format("yMMdd", Calendar.getInstance()).toString() + ".m4a")
        // The file is named by today's date in yMMdd form plus .m4a, the name this test expects
        // the view to report.
        file.writeText("voice")
        hold(1300)
        // A 1300 ms hold is reported as 1, together with the file's path.
        assertEquals(1 to file.path, sent)
    }

    @Test
    fun logoutThroughAppExportLeavesImAndShowsLogin() {
        val main = AppRun.launch()
        settle()
        // Logs out through the exported app API with the activity's nav controller.
        AppExports.appExport.logout(navController(main))
        settle()
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
        // Logging out also disconnects the IM client.
        assertEquals("UNCONNECTED", RongCoreClient.q_2.a.j.name)
    }

    @Test
    fun timeLabelsAndUnreadCap() {
        val bob = state.addUser("Bob", "", 1)
        val carol = state.addUser("Carol", "", 2)
        val dave = state.addUser("Dave", "", 2)
        // 100 unread messages from Bob, more than the badge shows.
        repeat(100) { sendFrom(bob, "m$it") }
        val main = AppRun.launch()
        settle()
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
        val day = 24 * 60 * 60 * 1000L
        val core = RongCoreClient.q_2.a
        // core.o is called for Carol with a time twelve hours before the start of today, so the
        // row must read 昨天.
        core.o(Conversation.ConversationType.PRIVATE, carol.id, Message.SentStatus.SENT, TextMessage.g("see you"),
            time.TimeUtils.startOfToday() - day / 2, null)
        // Dave's message is three days older than the start of today, so its row shows that day as
        // MM-dd.
        core.o(Conversation.ConversationType.PRIVATE, dave.id, Message.SentStatus.SENT, TextMessage.g("long ago"),
            time.TimeUtils.startOfToday() - 3 * day, null)
        val texts = openMessagesTab(main)
        // The badge stops at 99+, while the summary still counts all 100.
        assertTrue(texts.toString(), texts.contains("99+") && texts.contains("100条新消息"))
        assertTrue(texts.toString(), texts.contains("昨天"))
        // Bob's messages were sent today, so his row shows a time of the form HH:mm.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d\\d:\\d\\d")) })
        assertTrue(texts.toString(), texts.contains(java.text.SimpleDateFormat("MM-dd").format(time.TimeUtils.startOfToday() - 3 * day)))
    }

    @Test
    fun chatPageShowsTheMessageAndSendsTypedText() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        assertEquals(getDestinationId("http://message/conversation"), navController(main).currentDestination?.id)
        val shown = AppRun.show("chat", main)
        assertTrue(shown.contains("hi Ann"))
        // Bob applied to none of this user's parties: no count of applications
        assertTrue(shown.toString(), shown.none { it.contains("条入局申请") })
        // The input field of the open chat page, reached through its binding.
        val edit = (AppRun.current(main) as com.lorledor.message.ui.fragment.ConversationFragment).mBinding.inputComponent.binding.inputEdit
        assertEquals("说点什么…", edit.hint?.toString())
        // Sending with an empty field goes nowhere.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        edit.setText("138 0013 8000")
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        settle()
        // the empty send went nowhere; the typed text reached Bob (read receipts carry no content)
        val sent = ImHub.instance().history(bob.id, me.id, Long.MAX_VALUE, 10).filter { it.from == me.id && it.content.contains("content") }
        // Receipts carry no content key, so only sent texts are kept; listOf(true) means exactly
        // one was sent, and it is the typed number.
        assertEquals(listOf(true), sent.map { it.content.contains("138 0013 8000") })
        // the sent row is laid out right to left, the digits in its bubble still read left to right
        AppRun.show("chat-sent", main)
        // The bubble is found by its text, skipping the input field, whose text may still match.
        val bubble = views(main.window.decorView).first { it is TextView && it !== edit && it.text.toString() == "138 0013 8000" } as TextView
        assertEquals(Layout.DIR_LEFT_TO_RIGHT, bubble.layout.getParagraphDirection(0))
    }

    /** Launches, opens the messages tab (its texts go to [tab]) and there the first chat. */
    private fun openChat(tab: (List<String>) -> Unit = {}): MainActivity {
        val main = AppRun.launch()
        // The tab's texts are handed to the caller's check before the first row is tapped.
        tab(openMessagesTab(main))
        // Opens the first row; every caller sets up a single conversation.
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        return main
    }

    @Test
    fun eachMessageOfTheOpenChatShowsOnce() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        // Arrives while the chat is open, so it comes through the live listener.
        sendFrom(bob, "are you there")
        settle()
        val texts = AppRun.show("chat-received", main)
        // Each text must appear exactly once, giving [1, 1]; a message listed by both the initial
        // load and the listener would count 2.
        assertEquals(texts.toString(), listOf(1, 1), listOf("hi Ann", "are you there").map { t -> texts.count { it == t } })
    }

    @Test
    fun scrollingUpALongChatShowsEachMessageOnceInTimeOrder() {
        val bob = state.addUser("Bob", "", 1)
        // 47 messages from Bob, m0 to m46, all sent before the chat opens.
        repeat(47) { sendFrom(bob, "m$it") }
        val main = openChat()
        val list = chatOf(main).recyclerView
        // Scrolling to the top is what makes the chat load older messages.
        list.scrollToPosition(0)
        settle()
        val shown = chatOf(main).adapter.data.map { ((it as Message).m as TextMessage).e }
        // The adapter must hold all 47 in time order, oldest first, with no gaps or repeats.
        assertEquals((0 until 47).map { "m$it" }, shown)
        // each row on the screen shows its own message
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Position i holds m{i}, so each visible row's first text starting with m must equal m
        // plus its adapter position.
        assertEquals(rows.map { "m${list.getChildAdapterPosition(it)}" }, rows.map { row -> views(row).filterIsInstance<TextView>().first { it.text.startsWith("m") }.text.toString() })
    }

    /** The views under [root] (itself first). */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Clicks the first TextView under root whose text equals text; throws if there is none.
     */
    private fun tapText(root: View, text: String) = views(root).first { it is TextView && it.text == text }.performClick()

    @Test
    fun partyApplicationIsAcceptedInTheChat() {
        val bob = state.addUser("Bob", "", 1)
        // Bob waits on two of this user's parties
        for (id in listOf("p9", "p10")) {
            // Two of this user's parties, p9 and p10, each with Bob's application in state 3.
            state.parties.add(mutableMapOf("party_id" to id, "user_id" to me.id, "title" to "Hike", "person_num_apply" to 1, "users" to mutableListOf<Any>()))
            state.applies[id] = java.util.concurrent.ConcurrentHashMap(mapOf(bob.id to 3))
        }
        // Only one application message arrives, yet the chat counts two, one for each party Bob
        // applied to.
        ImHub.instance().send(bob.id, me.id, "PRIVATE", "SL:party_apply", """{"senderId":"${bob.id}","title":"Hike","content":"let me in"}""", "[入局申请]")
        // The row's summary shows the two pending applications.
        val main = openChat { assertTrue(it.toString(), it.contains("[2条入局申请]")) }
        assertTrue(AppRun.show("chat-apply", main).containsAll(listOf("2条入局申请", "入局申请", "Hike", "let me in")))
        // Accepting the first application moves p9's entry for Bob from 3 to 1.
        AppRun.tap(main.findViewById<View>(R.id.tv_accept)!!)
        settle()
        assertEquals(1, state.applies["p9"]!![bob.id])
        val texts = AppRun.show("chat-apply-accepted", main)
        // The count drops from 2 to 1, and the chat shows the accepted state.
        assertTrue(texts.toString(), texts.contains("已接受") && texts.contains("你接受了对方的入局申请") && texts.contains("1条入局申请"))
        val notice = ImHub.instance().history(bob.id, me.id, Long.MAX_VALUE, 10).first { it.from == me.id }
        // This user's reply to Bob carries noticeType 1.
        assertTrue(notice.content, notice.content.contains("\"noticeType\":1"))
    }

    @Test
    fun quitNoticeShowsInTheChat() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        // Sent after the chat is open, so the notice arrives live.
        ImHub.instance().send(bob.id, me.id, "PRIVATE", "SL:party_quit_notification", """{"groupId":"p9","groupName":"Hike","status":"0","operatorId":"${bob.id}"}""", "")
        settle()
        assertTrue(AppRun.show("chat-quit", main).contains("对方退出了局 Hike"))
    }

    @Test
    fun toolbarShowsThePeerAndOpensTheirPage() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        val toolbar = (AppRun.current(main) as com.lorledor.message.ui.fragment.ConversationFragment).mBinding.toolbar
        // Bob's name in the toolbar opens his user page.
        AppRun.tap(views(toolbar).first { it is TextView && it.text == "Bob" })
        settle()
        assertEquals(getDestinationId("http://mine/user"), navController(main).currentDestination?.id)
        // back out of the chat
        navController(main).popBackStack(getDestinationId("http://message/conversation"), true)
        // The pop above is inclusive, so the chat leaves the back stack along with the user page.
        idle()
    }

    @Test
    fun aMessageArrivingWhileTheChatIsInTheBackStackIsListed() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        // Opening Bob's page leaves the chat on the back stack.
        AppRun.tap(views(chatOf(main).mBinding.toolbar).first { it is TextView && it.text == "Bob" })
        settle()
        // This message arrives while the chat is not showing.
        sendFrom(bob, "are you there")
        settle()
        // Back on the chat, the new message must be listed.
        navController(main).navigateUp()
        settle()
        assertTrue(AppRun.show("chat-back", main).contains("are you there"))
    }

    @Test
    fun reportAndBlockLeavesTheChatAndRefusesThePeer() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        val toolbar = (AppRun.current(main) as com.lorledor.message.ui.fragment.ConversationFragment).mBinding.toolbar
        // The toolbar's menu button is the TextView with no text but with a click listener.
        AppRun.tap(views(toolbar).first { it is TextView && it.text.isEmpty() && it.hasOnClickListeners() })
        idle()
        // The first dialog picks 举报并拉黑, the second a reason.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "举报并拉黑")
        idle()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "广告骚扰")
        settle()
        // The report names this user first and Bob second.
        assertTrue(state.reports.any { it[0] == me.id && it[1] == bob.id })
        assertEquals(getDestinationId("http://message/home"), navController(main).currentDestination?.id)
        // Afterwards the hub refuses Bob's messages to this user, so sendFrom throws.
        assertTrue(runCatching { sendFrom(bob, "still there?") }.isFailure)
    }

    @Test
    fun notificationsOffTipOpensTheAppSettings() {
        // Notifications are off before launch, so the tab shows its tip.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppRun.launch()
        openMessagesTab(main)
        AppRun.show("messages-tab-tip", main)
        // The parent of tv_switcher takes the tap.
        AppRun.tap(main.findViewById<View>(R.id.tv_switcher)!!.parent as View)
        // The tap opens the app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    /** Taps the more panel's item with this label (the label's cell takes the tap). */
    private fun tapMoreItem(main: MainActivity, label: String) =
        AppRun.tap(views(main.window.decorView).first { it is TextView && it.text == label }.parent as View)

    /**
     * The fragment shown now, cast to the chat page; fails if another page is on top.
     */
    private fun chatOf(main: MainActivity) = AppRun.current(main) as com.lorledor.message.ui.fragment.ConversationFragment

    /** What this user sent Bob through the IM server, by message type. */
    private fun sentTo(bob: ApiState.User) = ImHub.instance().history(bob.id, me.id, Long.MAX_VALUE, 10).filter { it.from == me.id }

    @Test
    fun aVoiceMessageIsRecordedAndSentAndTheChatKeepsItsMessages() {
        val bob = state.addUser("Bob", "", 1)
        repeat(5) { sendFrom(bob, "m$it") }
        val main = openChat()
        // Granted after the chat opens and before any press.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val input = chatOf(main).mBinding.inputComponent.binding
        // The voice icon shows the hold-to-talk view.
        AppRun.tap(input.voiceIcon)
        idle()
        assertEquals(View.VISIBLE, input.voiceInputView.visibility)
        /** Holds the button 1.3 s, slid up past its height when [cancel]. */
        fun record(cancel: Boolean) {
            // Written before each press, since the host's recorder writes no file.
            java.io.File(main.getExternalFilesDir("voice"), DateFormat.format("yMMdd", Calendar.getInstance()).toString() + ".m4a").writeText("voice")
            input.voiceInputView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            idle()
            Thread.sleep(1300)
            // A move 1000 px up before the release cancels the recording.
            if (cancel) input.voiceInputView.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_MOVE, 0f, -1000f, 0))
            input.voiceInputView.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, 0f, if (cancel) -1000f else 0f, 0))
            settle()
        }
        // Texts for text messages, class names for the rest, in adapter order.
        val shown = { chatOf(main).adapter.data.map { (it as Message).m.let { c -> (c as? TextMessage)?.e ?: c.javaClass.simpleName } } }
        record(cancel = false)
        assertTrue(sentTo(bob).map { it.objectName }.toString(), sentTo(bob).any { it.objectName == "RC:HQVCMsg" })
        // The voice message is appended after the five texts, which stay in place.
        assertEquals((0 until 5).map { "m$it" } + "HQVoiceMessage", shown())
        record(cancel = true)
        // The cancelled recording sent nothing: there is still one voice message on the server,
        // and the list is unchanged.
        assertEquals(1, sentTo(bob).count { it.objectName == "RC:HQVCMsg" })
        assertEquals((0 until 5).map { "m$it" } + "HQVoiceMessage", shown())
        AppRun.show("chat-voice", main)
    }

    @Test
    fun anExpressionPickedFromThePanelIsSent() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        // One expression group on the server, holding a single gif.
        state.expressions.add(mapOf("title" to "cats", "img_url" to "http://h/c.png", "emoji_list" to listOf(mapOf("title" to "hug", "img_url" to "http://h/hug.gif"))))
        val main = openChat()
        AppRun.tap(chatOf(main).mBinding.inputComponent.binding.emojiIcon)
        settle()
        // Tab index 1 opens the server's group.
        AppRun.tap(main.findViewById<ViewGroup>(R.id.expression_tab)!!.getChildAt(1))
        settle()
        AppRun.show("chat-expressions", main)
        // The list is found by its adapter holding Expression items, then its first item is
        // tapped.
        views(main.window.decorView).filterIsInstance<RecyclerView>()
            .first { (it.adapter as? com.chad.library.adapter.base.BaseBinderAdapter)?.data?.firstOrNull() is com.lorledor.message.entity.Expression }
            .getChildAt(0).let { AppRun.tap(it) }
        settle()
        // The pick is sent as a gif message naming its url.
        assertTrue(sentTo(bob).map { it.objectName }.toString(), sentTo(bob).any { it.objectName == "SL:GifMessage" && it.content.contains("hug.gif") })
    }

    @Test
    fun aPhotoPickedFromTheMorePanelIsSent() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        AppRun.tap(chatOf(main).mBinding.inputComponent.binding.addIcon)
        settle()
        AppRun.show("chat-more", main)
        // Storage permissions are granted before the item is tapped.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapMoreItem(main, "照片")
        // A three-byte file, returned below as the picked image.
        val photo = java.io.File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The item starts an ACTION_PICK for a result.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Returns the file's uri as the result, as a gallery would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        assertTrue(sentTo(bob).map { it.objectName }.toString(), sentTo(bob).any { it.objectName == "RC:ImgMsg" })
    }

    @Test
    fun anEmojiTappedInThePanelLandsInTheChatInput() {
        // straight to a chat: no posts tab or comment dialog loaded the emoji table before
        app.util.EmojiManager.emojiMap = null
        // Both caches are cleared, so the panel has to load the emoji table itself.
        app.util.EmojiManager.emojiList = null
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        val input = chatOf(main).mBinding.inputComponent.binding
        AppRun.tap(input.emojiIcon)
        settle()
        val panel = chatOf(main).childFragmentManager.fragments.filterIsInstance<com.lorledor.message.ui.fragment.ExpressionContentFragment>().first()
        val emoji = (panel.frags[0] as com.lorledor.input.fragment.EmojiContentFragment).mBinding
        // The second cell inserts code point 0x1f602 into the input.
        AppRun.tap(emoji.emojiRecyclerView.getChildAt(1))
        idle()
        AppRun.show("chat-emoji", main)
        assertEquals(String(Character.toChars(0x1f602)), input.inputEdit.text.toString())
        // the panel's 发送 sends it to Bob
        AppRun.tap(emoji.emojiTextView)
        // The panel's send goes through the same path as typed text.
        settle()
        assertTrue(sentTo(bob).any { it.content.contains(String(Character.toChars(0x1f602))) })
    }

    @Test
    fun aPhotoIsRefusedWhileTheGreetingWaits() {
        val cat = state.addUser("Cat", "", 2)
        state.like(cat.id, me.id)
        val main = AppRun.launch()
        openMessagesTab(main)
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        // The first message to Cat is a greeting; afterwards the server holds status_msg 2 for the
        // pair.
        chatOf(main).mBinding.inputComponent.binding.inputEdit.apply { setText("hi Cat") }
            .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        settle()
        assertEquals("2", state.statusMsg(me.id, cat.id))
        // the chat opened again waits for Cat's reply: no photo is picked
        navController(main).popBackStack()
        // Back to the list and into the chat again, so the page reads the new status.
        settle()
        AppRun.tap(main.findViewById<View>(R.id.item_clickArea)!!)
        settle()
        AppRun.tap(chatOf(main).mBinding.inputComponent.binding.addIcon)
        settle()
        tapMoreItem(main, "照片")
        assertEquals("你已打过招呼，请耐心等待对方回复", toastText())
        // Drains every recorded start; none of them may be a pick.
        assertFalse(generateSequence { shadowOf(main).nextStartedActivityForResult }.any { it.intent.action == Intent.ACTION_PICK })
    }

    @Test
    fun aPhotoTakenFromTheMorePanelIsSent() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        AppRun.tap(chatOf(main).mBinding.inputComponent.binding.addIcon)
        settle()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // the device's camera app
        val camera = android.content.ComponentName("camera", "camera.Shot")
        // Registers an activity that answers ACTION_IMAGE_CAPTURE, so the intent resolves.
        shadowOf(main.packageManager).addActivityIfNotPresent(camera)
        shadowOf(main.packageManager).addIntentFilterForActivity(camera,
            android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tapMoreItem(main, "拍照")
        val shot = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // the camera writes its shot where it is told to
        main.contentResolver.openOutputStream(shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        // The app passes an output uri in EXTRA_OUTPUT, which the test fills with bytes; the
        // result itself carries no data, so the image is read from that uri.
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, null)
        settle()
        assertTrue(sentTo(bob).map { it.objectName }.toString(), sentTo(bob).any { it.objectName == "RC:ImgMsg" })
    }

    @Test
    fun aTouchAboveTheInputBarClosesThePanel() {
        val bob = state.addUser("Bob", "", 1)
        sendFrom(bob, "hi Ann")
        val main = openChat()
        val input = chatOf(main).mBinding.inputComponent.binding
        AppRun.tap(input.emojiIcon)
        settle()
        // The emoji icon opened the panel area.
        assertEquals(View.VISIBLE, input.rootLayout.visibility)
        // a touch on the list, just above the bar
        val top = IntArray(2).also { chatOf(main).mBinding.inputComponent.getLocationOnScreen(it) }[1]
        // A press 10 px above the input bar's top edge, in screen coordinates, lands on the list.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, top - 10f, 0))
        settle()
        assertEquals(View.GONE, input.rootLayout.visibility)
    }

    @Test
    fun theKeyboardOpensThePanelAreaAtItsHeight() {
        sendFrom(state.addUser("Bob", "", 1), "hi Ann")
        val main = openChat()
        val chat = chatOf(main)
        val area = chat.mBinding.inputComponent.binding.rootLayout
        chat.mBinding.inputComponent.binding.inputEdit.requestFocus()
        // what the activity's keyboard listener asks the page when a 700 px keyboard shows, then hides
        chat.findTargetView(main.currentFocus, 700)
        settle()
        // A 700 px keyboard opens the area at exactly 700 px.
        assertEquals(View.VISIBLE, area.visibility)
        assertEquals(700, area.layoutParams.height)
        // A height of 0 means the keyboard hid, and the area closes.
        chat.findTargetView(main.currentFocus, 0)
        settle()
        assertEquals(View.GONE, area.visibility)
    }
}
