/*
 * Drives the app's posts area end to end under Robolectric. Each test seeds users, posts, comments
 * and follows straight into AppRun.server.state(), logs in through AppRun and launches
 * MainActivity. It then acts through real views (cards, tabs, dialogs) or, for the feed's paging
 * and like rules, through a DynamicListViewModel built by hand. Results are checked on both sides:
 * in the server state's collections (likes, comments, posts, reports, following) and in the shown
 * texts, found by walking the view tree. Server answers arrive later, so every check after an
 * action goes through waitFor.
 */
package com.lorledor.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvenix.list.binding.LoadStatus
import android.view.inputmethod.EditorInfo
import com.lorledor.dynamic.ui.DynamicDetailFragment
import com.lorledor.dynamic.ui.DynamicPublishFragment
import com.lorledor.dynamic.viewmodel.DynamicListViewModel
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.navController
import com.lorledor.party.AppRun.waitFor
import com.lorledor.party.AppRun.show
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.navigation.navigation.getDestinationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.text.Spanned
import app.fragment.BaseFragmentPagerAdapter
import com.lorledor.common.ui.PhotoViewActivity
import com.lorledor.dynamic.entity.Comment
import com.lorledor.dynamic.ui.DynamicFragment
import com.lorledor.dynamic.ui.DynamicListFragment
import com.lorledor.login_service.instance as login
import moretext.MoreClickableSpan

/**
 * The posts area, from the app's start as a logged-in user reaches it (the tab bar's "动态"), then the rules under it: the feed's
 * pages and the like toggle, through the feed page's view model and the app's post API against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicJobsTest {

    /**
     * JUnit runs AppRun.prepare before every test in this class, and each test seeds the server
     * state only after it.
     */
    @Before
    fun setUp() = AppRun.prepare()

    /** The calls answer on the network's threads: waits (up to 5 s) for what the main looper then shows. */

    /** Launches the app and taps the tab bar's "动态" tab. */
    private fun openPostsTab(): MainActivity = openTab("动态")

    /**
     * Launching comes first because tapTab needs the activity that launch returns; the same
     * activity is handed back for the test's later lookups.
     */
    private fun openTab(label: String): MainActivity {
        val main = AppRun.launch()
        AppRun.tapTab(main, label)
        return main
    }

    @Test
    fun postsTabShowsAnotherUsersPost() {
        val author = AppRun.server.state().addUser("Bo", "", 1)
        // LocalDate.toString gives the ISO form. Subtracting whole years from today keeps the
        // birthday on today's month and day, so the shown age is exactly 25, not 24, on any run
        // date.
        author.info["birthday"] = java.time.LocalDate.now().minusYears(25).toString()
        AppRun.server.state().publish(author, "sunny day at the lake", listOf())
        AppRun.logIn()
        val main = openPostsTab()
        // Asserted without a wait, so the tab tap must already have moved the nav controller to
        // the home destination when tapTab returns.
        assertEquals(getDestinationId("http://dynamic/home"), navController(main).currentDestination?.id)
        // Polls the snapshot until the post's text is in, then takes a fresh one for the
        // assertions, so they read a feed that has loaded.
        waitFor { show("posts-tab", main).contains("sunny day at the lake") }
        val texts = show("posts-tab", main)
        assertTrue(texts.toString(), texts.containsAll(listOf("精选", "关注", "sunny day at the lake", "Bo")))
        // the author's age, from the birthday 25 years ago today
        assertTrue(texts.toString(), texts.any { it.startsWith("25岁 · ") })
    }

    /** The shown text view with exactly this text, or null. */
    private fun textView(v: View, text: String): TextView? {
        // isShown requires the view and all its ancestors to be visible and attached. The text
        // must match exactly, so a longer text that merely contains it does not count.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        // Depth-first in child order; the first match returns at once, so a later view with the
        // same text is never reached.
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun likeFromThePostCardReachesTheServer() {
        val author = AppRun.server.state().addUser("Di", "", 1)
        val post = AppRun.server.state().publish(author, "like me please", listOf())
        val me = AppRun.logIn()
        val main = openPostsTab()
        waitFor { textView(main.window.decorView, "like me please") != null }
        // The card is taken to be the content text's direct parent; likeClickArea must lie under
        // it, or the !! throws.
        val card = textView(main.window.decorView, "like me please")!!.parent as View
        AppRun.tap(card.findViewById<View>(R.id.likeClickArea)!!)
        // Waits on the server's own like set, filled only when the request lands, then requires it
        // to hold exactly the logged-in user.
        waitFor { post.likes.isNotEmpty() }
        assertEquals(setOf(me.id), post.likes)
        // the card's like count
        waitFor { textView(card, "1") != null }
        // The search is limited to the card, so a "1" elsewhere on screen cannot pass; the
        // snapshot only serves as the failure message.
        assertTrue(show("posts-liked", main).toString(), textView(card, "1") != null)
    }

    @Test
    fun publishTextFromThePostsTabPostsOnTheServer() {
        val me = AppRun.logIn()
        val main = openPostsTab()
        // iv_publish is looked up on the whole activity; the 800 ms idle lets navigation to the
        // publish page settle before its fragment is cast.
        AppRun.tap(main.findViewById<View>(R.id.iv_publish)!!)
        AppRun.idle(800)
        assertEquals(getDestinationId("http://dynamic/publish"), navController(main).currentDestination?.id)
        // AppRun.current gives the top fragment; the cast throws if the publish page did not open.
        val publish = (AppRun.current(main) as DynamicPublishFragment).mBinding
        publish.contentEditText.setText("first post from the app")
        AppRun.tap(publish.publishButton)
        // Only a post whose userId is the logged-in user's counts, so no seeded post can satisfy
        // the wait.
        waitFor { AppRun.server.state().posts.any { it.userId == me.id } }
        assertEquals("first post from the app", AppRun.server.state().posts.first { it.userId == me.id }.content)
        // After a successful publish, the app returns to the posts home destination by itself.
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://dynamic/home") }
        assertEquals(getDestinationId("http://dynamic/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun ownPostsShowOnTheProfileThroughThePostsExport() {
        val me = AppRun.logIn("Eve")
        val fay = AppRun.server.state().addUser("Fay", "", 2)
        // Fay's like is put straight into the server's set, so the profile has one like to count
        // without any client action.
        AppRun.server.state().publish(me, "my own post", listOf()).likes.add(fay.id)
        AppRun.server.state().publish(fay, "not mine", listOf())
        // Own posts are checked on the 我的 tab, not on the posts tab.
        val main = openTab("我的")
        waitFor { textView(main.window.decorView, "my own post") != null }
        val texts = show("profile-posts", main)
        assertTrue(texts.toString(), texts.contains("my own post"))
        // Fay's post must be absent, so the profile lists only the logged-in user's posts.
        assertTrue(texts.toString(), !texts.contains("not mine"))
        // the counts: one post, and the like it got (the 获赞 box: count over label)
        assertTrue(texts.toString(), texts.contains("动态 1") && texts.indexOf("获赞") > 0 && texts[texts.indexOf("获赞") - 1] == "1")
    }

    /**
     * Both LiveData get an observer that is never removed. Without an active observer, LiveData
     * built from other sources does not pass their values on, and no fragment owns this view
     * model.
     */
    private fun feed(): DynamicListViewModel = DynamicListViewModel().apply {
        loadStatus.observeForever {}
        mutableResult.observeForever {}
    }

    @Test
    fun featuredFeedPagesEndWithNoMore() {
        val author = AppRun.server.state().addUser("Bo", "", 1)
        // Twelve posts, post 0 to post 11. The asserts below show newest first and ten per page:
        // page one holds post 11 down to post 2, page two the last two, page three none.
        repeat(12) { AppRun.server.state().publish(author, "post $it", listOf()) }
        AppRun.logIn()
        // The app is launched, but only the view model below is exercised.
        AppRun.launch()
        val feed = feed()
        feed.refresh()
        waitFor { feed.items.isNotEmpty() }
        assertEquals("post 11", feed.items.first().content)
        assertEquals(10, feed.items.size)
        // Page two still carries two posts, so it ends as FINISH_LOAD_SUCCESS, not as no more.
        feed.pageTrigger.value = 2
        waitFor { feed.loadStatus.value == LoadStatus.FINISH_LOAD_SUCCESS }
        assertEquals(LoadStatus.FINISH_LOAD_SUCCESS, feed.loadStatus.value)
        // Page three finds no posts left, and the view model reports FINISH_LOAD_NO_MORE.
        feed.pageTrigger.value = 3
        waitFor { feed.loadStatus.value == LoadStatus.FINISH_LOAD_NO_MORE }
        assertEquals(LoadStatus.FINISH_LOAD_NO_MORE, feed.loadStatus.value)
    }

    @Test
    fun likeTogglesOnTheServerAndTheCard() {
        val author = AppRun.server.state().addUser("Cy", "", 1)
        val post = AppRun.server.state().publish(author, "hello", listOf())
        val me = AppRun.logIn()
        AppRun.launch()
        val feed = feed()
        feed.refresh()
        waitFor { feed.items.isNotEmpty() }
        // The feed item's dynamic_id equals the seeded post's id, which ties the client item to
        // the server record checked below.
        val dynamic = feed.items.first { it.dynamic_id == post.id }
        // The returned LiveData is observed so its result is delivered. The item itself is updated
        // in place, which is what the wait reads.
        feed.requestDynamicStatus(dynamic, true).observeForever {}
        waitFor { dynamic.is_like == 1 }
        assertEquals(1, dynamic.is_like)
        // like_num follows is_like, going 0 → 1 here and back to 0 below, while the server's set
        // gains and then loses the user.
        assertEquals(1, dynamic.like_num)
        assertEquals(setOf(me.id), post.likes)
        feed.requestDynamicStatus(dynamic, false).observeForever {}
        waitFor { dynamic.is_like == 0 }
        assertEquals(0, dynamic.is_like)
        assertEquals(0, dynamic.like_num)
        assertEquals(setOf<String>(), post.likes)
    }

    /** Taps the comment icon of the feed card showing [text]: the post's detail opens. */
    private fun openDetail(text: String): Pair<MainActivity, DynamicDetailFragment> {
        val main = openPostsTab()
        waitFor { textView(main.window.decorView, text) != null }
        // The card's tv_comment, not the card itself, opens the detail.
        AppRun.tap((textView(main.window.decorView, text)!!.parent as View).findViewById<View>(R.id.tv_comment)!!)
        waitFor { AppRun.current(main) is DynamicDetailFragment }
        // Returns both the activity and the fragment: some tests search the screen, others call
        // the detail's dialog or view model.
        return main to AppRun.current(main) as DynamicDetailFragment
    }

    @Test
    fun tappingAPostOpensItsDetailWithComments() {
        val state = AppRun.server.state()
        val author = state.addUser("Bo", "", 1)
        val post = state.publish(author, "lake at dawn", listOf())
        // The comment is attached to the server post by a second user before login, so the
        // detail's first load already holds it.
        post.comments.add(state.comment(state.addUser("Eve", "", 2), "what a view", null))
        AppRun.logIn()
        val (main, _) = openDetail("lake at dawn")
        waitFor { textView(main.window.decorView, "what a view") != null }
        // The count row reads 评论 followed by the number of comments, here 1.
        assertTrue(show("detail", main).toString(), textView(main.window.decorView, "评论 1") != null)
        // the commenter's avatar opens their page
        (textView(main.window.decorView, "what a view")!!.parent as View).findViewById<View>(R.id.clicker_user)!!.performClick()
        // A tap on the commenter's avatar navigates to the mine/user destination.
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://mine/user") }
    }

    @Test
    fun commentThroughTheInputDialogReachesTheServerAndGoesAboveOlderOnes() {
        val state = AppRun.server.state()
        val bo = state.addUser("Bo", "", 1)
        val post = state.publish(bo, "quiet post", listOf())
        post.comments.add(state.comment(bo, "older", null))
        val me = AppRun.logIn()
        val (main, detail) = openDetail("quiet post")
        waitFor { textView(main.window.decorView, "older") != null }
        // The dialog is opened explicitly here, and the wait covers it becoming resumed before its
        // input is used.
        detail.showInputDialog()
        waitFor { detail.inputDialog?.isResumed == true }
        val edit = detail.inputDialog!!.binding.inputEdit
        edit.setText("newer")
        // IME_ACTION_SEND is the keyboard's send key; the comment goes out through the editor
        // action, with no button tap.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { post.comments.size == 2 }
        assertEquals("newer" to me.id, post.comments.first { it.content == "newer" }.let { it.content to it.userId })
        waitFor { textView(main.window.decorView, "newer") != null }
        // The detail list's first two items are not comments (the cast would fail on them).
        // drop(2) leaves only comments, newest first, so "newer" sits above "older".
        assertEquals(listOf("newer", "older"), detail.viewModel.items.drop(2).map { (it as Comment).content })
        // The count row follows the new comment, from 1 to 2.
        waitFor { textView(main.window.decorView, "评论 2") != null }
    }

    @Test
    fun emojiTappedInTheCommentDialogLandsInTheInputAndIsSent() {
        val state = AppRun.server.state()
        val post = state.publish(state.addUser("Bo", "", 1), "smile post", listOf())
        AppRun.logIn()
        val (_, detail) = openDetail("smile post")
        // No showInputDialog call here: the detail opens its input dialog on its own, and the wait
        // relies on that.
        waitFor { detail.inputDialog?.isResumed == true }
        val dialog = detail.inputDialog!!
        AppRun.tap(dialog.binding.emojiButton)
        // The panel sits in the dialog's child fragment manager and must be visible, not merely
        // added.
        waitFor { dialog.childFragmentManager.fragments.any { it is com.lorledor.input.fragment.EmojiContentFragment && it.isVisible } }
        // first() takes the manager's first fragment, which must be the emoji panel for the cast
        // to hold.
        val panel = (dialog.childFragmentManager.fragments.first() as com.lorledor.input.fragment.EmojiContentFragment).mBinding
        val list = panel.emojiRecyclerView
        // Waits until three emoji cells are laid out, then taps the second.
        waitFor { list.childCount == 3 }
        AppRun.tap(list.getChildAt(1))
        // The input must then hold exactly one code point, which Character.toChars turns into two
        // UTF-16 chars, and no other text.
        waitFor { dialog.binding.inputEdit.text.toString() == String(Character.toChars(0x1f602)) }
        // the panel's 发送 sends it, and the detail's count row counts it
        AppRun.tap(panel.emojiTextView)
        // One server comment and a count of 1 show that the panel's send went through the same
        // comment path.
        waitFor { post.comments.size == 1 && textView(detail.requireView(), "评论 1") != null }
    }

    @Test
    fun onlyOwnCommentsOfferDelete() {
        val state = AppRun.server.state()
        val author = state.addUser("Bo", "", 1)
        val post = state.publish(author, "two comments", listOf())
        post.comments.add(state.comment(author, "not yours", null))
        val me = AppRun.logIn()
        // Added at index 0 after login, once the user exists, so the own comment comes first and
        // the other user's comment after it.
        post.comments.add(0, state.comment(me, "mine", null))
        val (main, detail) = openDetail("two comments")
        waitFor { textView(main.window.decorView, "not yours") != null }
        // a tap on someone else's comment answers it with a reply, not a delete
        AppRun.tap(textView(main.window.decorView, "not yours")!!.parent as View)
        // The tap sets the view model's replyState.replyTo to the tapped comment, which is where a
        // reply is aimed.
        assertEquals("not yours", detail.viewModel.replyState.replyTo?.content)
        // The reply dialog is closed and the looper idled, so the next tap reaches the list, not
        // the dialog.
        detail.inputDialog?.dismiss()
        AppRun.idle()
        // a tap on one's own offers its delete (with no visit to 我的), which goes through the server
        AppRun.tap(textView(main.window.decorView, "mine")!!.parent as View)
        // The first dialog is the comment's menu sheet; its delete then asks for a confirm in a
        // second dialog.
        tapInDialog("删除")
        tapInDialog("确定")
        waitFor { post.comments.size == 1 }
        waitFor { textView(main.window.decorView, "评论 1") != null }
        // Only the other user's comment is left on the server, now at index 0.
        assertEquals("not yours", post.comments[0].content)
        waitFor { textView(main.window.decorView, "mine") == null }
    }

    @Test
    fun tappingThePostsTabAgainRefreshesIt() {
        AppRun.logIn()
        val main = openPostsTab()
        val state = AppRun.server.state()
        state.publish(state.addUser("Gus", "", 1), "posted meanwhile", listOf())
        // Published after the feed loaded. A second of idling shows the feed does not pick it up
        // by itself.
        AppRun.idle(1000)
        assertTrue(textView(main.window.decorView, "posted meanwhile") == null)
        // A second tap on the already selected tab is what brings the new post in.
        AppRun.tapTab(main, "动态")
        waitFor { textView(main.window.decorView, "posted meanwhile") != null }
    }

    @Test
    fun commentAvatarOnTheMediaHostIsAskedForAtItsSize() {
        val state = AppRun.server.state()
        val post = state.publish(state.addUser("Bo", "", 1), "faces", listOf())
        post.comments.add(state.comment(state.addUser("Ivy", "https://media.cdn.example/ivy.png", 2), "hi there", null))
        AppRun.logIn()
        val (main, _) = openDetail("faces")
        waitFor { textView(main.window.decorView, "hi there") != null }
        // The avatar is taken to be the first child of the comment text's parent.
        val avatar = (textView(main.window.decorView, "hi there")!!.parent as ViewGroup).getChildAt(0)
        // The loaded image's URL is read from the view's R.id.cache_url tag. The wait lasts until
        // that URL carries resize parameters.
        waitFor { (avatar.getTag(R.id.cache_url) as String?)?.contains("resize") == true }
        // The original address stays as the prefix, with the resize query appended, e.g.
        // ".../ivy.png?x-oss-process=image/resize,s_" and then a size.
        assertTrue(avatar.getTag(R.id.cache_url) as String, (avatar.getTag(R.id.cache_url) as String).startsWith("https://media.cdn.example/ivy.png?x-oss-process=image/resize,s_"))
    }

    /** The card (the content text's parent) of the shown post whose text starts with [text]. */
    private fun card(main: MainActivity, text: String): View {
        // Because textView skips views that are not shown, the card returned is the one currently
        // on screen, even when a hidden feed card holds the same text.
        waitFor { textView(main.window.decorView, text) != null }
        return textView(main.window.decorView, text)!!.parent as View
    }

    /** Taps the shown text of the latest dialog (menu sheet or confirm). */
    private fun tapInDialog(text: String) {
        // Only the latest dialog's window is searched, so a label in an older dialog still on
        // screen is not matched, and a missing label fails on the !!. The half-second idle lets
        // the click's effect (the next dialog or a request) start.
        textView(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        AppRun.idle(500)
    }

    /** The texts of the posts tab's current page. */
    private fun pageTexts(home: DynamicFragment): List<String> {
        // The adapter is asked for the fragment at the pager's current index, so the texts come
        // from the page on screen only.
        val page = (home.viewPager.adapter as BaseFragmentPagerAdapter<*>).getFragment(home.viewPager.currentItem) as DynamicListFragment
        val texts = mutableListOf<String>()
        // Unlike textView, this collects every TextView's text, hidden ones included, in
        // depth-first order.
        fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(page.recyclerView)
        return texts
    }

    @Test
    fun followingPageShowsOnlyFollowedAuthorsPosts() {
        val state = AppRun.server.state()
        val bo = state.addUser("Bo", "", 1)
        state.publish(bo, "from a friend", listOf())
        state.publish(state.addUser("Cy", "", 1), "from a stranger", listOf())
        // The follow is written straight into the server's following list for the logged-in user,
        // with no follow tap.
        state.following(AppRun.logIn().id).add(bo.id)
        val main = openPostsTab()
        val home = AppRun.current(main) as DynamicFragment
        // Taps the indicator's second tab. The wait needs both the pager at index 1 and the
        // followed author's post on that page.
        AppRun.tap(home.mBinding.tabIndicator.getChildAt(1))
        waitFor { home.viewPager.currentItem == 1 && pageTexts(home).contains("from a friend") }
        assertTrue(pageTexts(home).toString(), !pageTexts(home).contains("from a stranger"))
    }

    @Test
    fun firstRunGuidePointsAtPublishOnceAndGoesOnTap() {
        AppRun.logIn()
        val main = openPostsTab()
        // The guide text holds an explicit line break, and the check needs the whole text, break
        // included.
        val guide = "试试发布动态，获\n得更多互动哦~"
        assertTrue(show("posts-guide", main).toString(), show("posts-guide", main).contains(guide))
        // a touch on the pages dismisses it
        (AppRun.current(main) as DynamicFragment).mBinding.pagerHost
            .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        // A single ACTION_DOWN at (10, 300), with no UP, is dispatched; the idle lets the
        // dismissal run.
        AppRun.idle()
        // textView ignores views that are not shown, so the guide merely hidden also counts as
        // gone.
        assertTrue(textView(main.window.decorView, guide) == null)
        // the next start shows no guide
        assertTrue(!show("posts-no-guide", openPostsTab()).contains(guide))
    }

    @Test
    fun publishIconAsksALoggedOutUserToLogIn() {
        AppRun.logIn()
        val main = openPostsTab()
        // Logging out after the tab opened leaves the screen unchanged; only the publish tap
        // reacts to the logged-out state.
        login.onLogout()
        AppRun.tap(main.findViewById<View>(R.id.iv_publish)!!)
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://login/home") }
    }

    @Test
    fun publishedPostShowsInTheFeedThroughTheRefreshBus() {
        AppRun.logIn()
        val main = openPostsTab()
        AppRun.tap(main.findViewById<View>(R.id.iv_publish)!!)
        AppRun.idle(800)
        val publish = (AppRun.current(main) as DynamicPublishFragment).mBinding
        publish.contentEditText.setText("fresh from the press")
        AppRun.tap(publish.publishButton)
        // No tab tap or refresh here: the new post must reach the feed on the way back from
        // publish.
        waitFor { AppRun.current(main) is DynamicFragment && textView(main.window.decorView, "fresh from the press") != null }
    }

    @Test
    fun likeInTheDetailComesBackToTheFeedCard() {
        val state = AppRun.server.state()
        state.publish(state.addUser("Bo", "", 1), "like it inside", listOf())
        AppRun.logIn()
        val (main, detail) = openDetail("like it inside")
        waitFor { detail.inputDialog?.isResumed == true }
        // The detail opens its input dialog by itself; it is dismissed so the tap below reaches
        // the post.
        detail.inputDialog!!.dismiss()
        AppRun.idle()
        // The feed's card is no longer shown, so card finds the detail's own card of the post,
        // with its own like area.
        AppRun.tap(card(main, "like it inside").findViewById<View>(R.id.likeClickArea)!!)
        // getFirstDynamic gives the detail's post item; is_like at 1 shows the like reached the
        // detail's data.
        waitFor { detail.viewModel.getFirstDynamic()!!.is_like == 1 }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { AppRun.current(main) is DynamicFragment }
        // Back on the feed, the card's like count reads 1 without a refresh.
        waitFor { textView(card(main, "like it inside"), "1") != null }
    }

    @Test
    fun followFromTheCardAndTheAuthorsPage() {
        val state = AppRun.server.state()
        val bo = state.addUser("Bo", "", 1)
        state.publish(bo, "follow me", listOf())
        val me = AppRun.logIn()
        val main = openPostsTab()
        val follow = card(main, "follow me").findViewById<View>(R.id.tv_subscribe)!!
        AppRun.tap(follow)
        waitFor { state.following(me.id).contains(bo.id) }
        // The card's button text changes to 已关注 once the follow is stored on the server.
        waitFor { (follow as TextView).text == "已关注" }
        // the author's page, and the follow state it hands back
        AppRun.tap(card(main, "follow me").findViewById<View>(R.id.clicker_user)!!)
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://mine/user") }
        // unfollowed there (after the confirm), back on the card the follow button shows again
        fun button(v: View): View? = if (v is com.lorledor.common.view.SubscribeButton && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // Waits for a shown SubscribeButton anywhere in the window, then idles a further second
        // before clicking it.
        waitFor { button(main.window.decorView) != null }
        AppRun.idle(1000)
        button(main.window.decorView)!!.performClick()
        AppRun.idle()
        // The unfollow needs a confirm; only after it does the server drop the follow.
        tapInDialog("确定")
        waitFor { !state.following(me.id).contains(bo.id) }
        main.onBackPressedDispatcher.onBackPressed()
        // Returning to the feed, the card's button must read 关注 again, so the user page's change
        // reaches the feed.
        waitFor { AppRun.current(main) is DynamicFragment && card(main, "follow me").findViewById<TextView>(R.id.tv_subscribe)!!.text == "关注" }
    }

    @Test
    fun ownPostIsDeletedFromItsDetailAfterConfirm() {
        val me = AppRun.logIn()
        val post = AppRun.server.state().publish(me, "regret this", listOf())
        // straight to the posts tab (no visit to 我的): the feed's card offers the delete too
        val main = openPostsTab()
        AppRun.tap(card(main, "regret this").findViewById<View>(R.id.tv_more)!!)
        AppRun.idle()
        // On the feed card the menu is only checked for its 删除 entry and then dismissed, with
        // nothing deleted.
        assertTrue(textView(ShadowDialog.getLatestDialog().window!!.decorView, "删除") != null)
        ShadowDialog.getLatestDialog().dismiss()
        AppRun.tap(card(main, "regret this").findViewById<View>(R.id.tv_comment)!!)
        waitFor { AppRun.current(main) is DynamicDetailFragment }
        val detail = AppRun.current(main) as DynamicDetailFragment
        // Besides the auto-opened input dialog, the wait needs the detail view model's user to be
        // loaded before the menu is opened.
        waitFor { detail.inputDialog?.isResumed == true && detail.viewModel.user != null }
        detail.inputDialog!!.dismiss()
        AppRun.idle()
        // card now finds the detail's copy of the post, since the feed's card is hidden.
        AppRun.tap(card(main, "regret this").findViewById<View>(R.id.tv_more)!!)
        AppRun.idle()
        tapInDialog("删除")
        tapInDialog("确定")
        waitFor { post !in AppRun.server.state().posts }
        // Both the server removal and the detail item's isDelete flag are awaited.
        waitFor { detail.viewModel.getFirstDynamic()!!.isDelete }
    }

    @Test
    fun anotherUsersPostIsReported() {
        val state = AppRun.server.state()
        val bo = state.addUser("Bo", "", 1)
        state.publish(bo, "spam spam", listOf())
        val me = AppRun.logIn()
        val main = openPostsTab()
        AppRun.tap(card(main, "spam spam").findViewById<View>(R.id.tv_more)!!)
        AppRun.idle()
        // The first dialog's 举报并拉黑 opens a second dialog of reasons.
        tapInDialog("举报并拉黑")
        tapInDialog("广告骚扰")
        waitFor { state.reports.isNotEmpty() }
        // Each report lists the reporter's id, the reported user's id and a reason code; choosing
        // 广告骚扰 gives "1".
        assertEquals(listOf(me.id, bo.id, "1"), state.reports.last().toList())
    }

    @Test
    fun longTextExpandsOnItsLabel() {
        val state = AppRun.server.state()
        // Three hundred repeats of one character, far more than the collapsed text shows.
        val long = "好".repeat(300)
        // four short lines: the third has room for the label after it
        val lines = "第一行\n第二行\n第三行\n第四行"
        state.publish(state.addUser("Lin", "", 1), lines, listOf())
        state.publish(state.addUser("Lon", "", 1), long, listOf())
        AppRun.logIn()
        val main = openPostsTab()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        // Each post starts collapsed with "…全部" at its end; a click on that span shows the whole
        // text followed by " 收起".
        for (post in listOf(long, lines)) {
            fun text() = views(main.window.decorView).firstOrNull { it is com.lorledor.dynamic.view.MoreTextView && it.text.startsWith(post.take(3)) } as TextView?
            waitFor { text()?.text?.endsWith("全部") == true }
            val text = text()!!
            assertTrue(text.text.toString(), text.text.endsWith("…全部"))
            val spanned = text.text as Spanned
            // The first MoreClickableSpan is clicked directly, not by a touch at the label's
            // position.
            spanned.getSpans(0, spanned.length, MoreClickableSpan::class.java)[0].onClick(text)
            assertEquals("$post 收起", text.text.toString())
        }
    }

    @Test
    fun photoTapOpensThePreview() {
        val state = AppRun.server.state()
        val photos = listOf("https://media.cdn.example/a.png", "https://media.cdn.example/b.png")
        state.publish(state.addUser("Bo", "", 1), "two photos", photos)
        AppRun.logIn()
        val main = openPostsTab()
        val grid = card(main, "two photos").findViewById<ViewGroup>(R.id.recyclerview)!!
        // Both photos must be laid out in the card's grid before the second is tapped.
        waitFor { grid.childCount == 2 }
        AppRun.tap(grid.getChildAt(1))
        // Robolectric records the intents the activity started; this one must name the preview
        // activity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, intent.component?.className)
        assertEquals(photos, intent.extras!!.getStringArrayList("photos"))
        // The tapped cell's index, 1, becomes the preview's starting position, and the whole URL
        // list goes with it.
        assertEquals(1, intent.extras!!.getInt("position"))
    }

    @Test
    fun detailOfADeletedPostCloses() {
        val state = AppRun.server.state()
        val post = state.publish(state.addUser("Bo", "", 1), "soon gone", listOf())
        AppRun.logIn()
        val main = openPostsTab()
        // The comment view is found while the post still exists; the post is then removed from the
        // server only, so the feed still shows it.
        val comment = card(main, "soon gone").findViewById<View>(R.id.tv_comment)!!
        state.posts.remove(post)
        AppRun.tap(comment)
        // Opening a post the server no longer has leads back to the feed's home destination.
        waitFor { AppRun.current(main) is DynamicFragment }
        assertEquals(getDestinationId("http://dynamic/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun replyToACommentReachesTheServerAndShowsUnderIt() {
        val state = AppRun.server.state()
        val post = state.publish(state.addUser("Bo", "", 1), "ask me", listOf())
        post.comments.add(state.comment(state.addUser("Eve", "", 2), "a question", null))
        val me = AppRun.logIn()
        val (main, detail) = openDetail("ask me")
        waitFor { textView(main.window.decorView, "a question") != null }
        detail.inputDialog?.dismiss()
        AppRun.idle()
        AppRun.tap(textView(main.window.decorView, "a question")!!.parent as View)
        waitFor { detail.inputDialog?.isResumed == true }
        val edit = detail.inputDialog!!.binding.inputEdit
        // an empty comment is not sent
        edit.setText("   ")
        // A blank text of three spaces is sent first, to show that nothing reaches the server.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        edit.setText("the answer")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The answer lands in the first comment's replies, not as a new comment, as the final size
        // of 1 confirms.
        waitFor { post.comments[0].replies.isNotEmpty() }
        assertEquals(listOf("the answer" to me.id), post.comments[0].replies.map { it.content to it.userId })
        waitFor { textView(main.window.decorView, "the answer") != null }
        show("detail-reply", main)
        assertEquals(1, post.comments.size)
    }

    @Test
    fun publishBackWithTextAsksBeforeDiscarding() {
        val me = AppRun.logIn()
        val main = openPostsTab()
        AppRun.tap(main.findViewById<View>(R.id.iv_publish)!!)
        AppRun.idle(800)
        (AppRun.current(main) as DynamicPublishFragment).mBinding.contentEditText.setText("half a thought")
        // Back with text in the editor asks first; nothing leaves the page until the dialog's
        // choice.
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        // Choosing 放弃 returns to the feed, and no post of the user exists on the server.
        tapInDialog("放弃")
        waitFor { AppRun.current(main) is DynamicFragment }
        assertTrue(AppRun.server.state().posts.none { it.userId == me.id })
    }

    @Test
    fun publishTakesThePhotoStillUploading() {
        val me = AppRun.logIn()
        val main = openPostsTab()
        AppRun.tap(main.findViewById<View>(R.id.iv_publish)!!)
        AppRun.idle(800)
        val page = AppRun.current(main) as DynamicPublishFragment
        // A real 40 by 40 PNG is written to a temporary file, so compressing and uploading it have
        // actual image bytes.
        val photo = java.io.File.createTempFile("photo", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // the picked photo as the picker hands it on; 发布 tapped while it is still being compressed, before its upload starts
        page.viewModel.addImage(photo.path, null)
        page.mBinding.contentEditText.setText("with a photo at once")
        show("publish", main)
        // Tapped at once, with no wait for the photo's compression or upload.
        AppRun.tap(page.mBinding.publishButton)
        waitFor { AppRun.server.state().posts.any { it.userId == me.id } }
        val post = AppRun.server.state().posts.first { it.userId == me.id }
        // Exactly one image, stored as an http URL rather than the local file path, so the publish
        // waited for the upload before sending.
        assertEquals(1, post.images.size)
        assertTrue(post.images[0], post.images[0].startsWith("http"))
    }
}
