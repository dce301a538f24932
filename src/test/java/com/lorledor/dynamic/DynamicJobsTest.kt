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

/**
 * The posts area, from the app's start as a logged-in user reaches it (the tab bar's "动态"), then the rules under it: the feed's
 * pages and the like toggle, through the feed page's view model and the app's post API against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicJobsTest {

    @Before
    fun setUp() = AppRun.prepare()

    /** The calls answer on the network's threads: waits (up to 5 s) for what the main looper then shows. */

    /** Launches the app and taps the tab bar's "动态" tab. */
    private fun openPostsTab(): MainActivity = openTab("动态")

    private fun openTab(label: String): MainActivity {
        val main = AppRun.launch()
        AppRun.tapTab(main, label)
        return main
    }

    @Test
    fun postsTabShowsAnotherUsersPost() {
        val author = AppRun.server.state().addUser("Bo", "", 1)
        AppRun.server.state().publish(author, "sunny day at the lake", listOf())
        AppRun.logIn()
        val main = openPostsTab()
        assertEquals(getDestinationId("http://dynamic/home"), navController(main).currentDestination?.id)
        waitFor { show("posts-tab", main).contains("sunny day at the lake") }
        val texts = show("posts-tab", main)
        assertTrue(texts.toString(), texts.containsAll(listOf("精选", "关注", "sunny day at the lake", "Bo")))
    }

    /** The shown text view with exactly this text, or null. */
    private fun textView(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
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
        val card = textView(main.window.decorView, "like me please")!!.parent as View
        card.findViewById<View>(R.id.likeClickArea)!!.performClick()
        waitFor { post.likes.isNotEmpty() }
        assertEquals(setOf(me.id), post.likes)
        // the card's like count
        waitFor { textView(card, "1") != null }
        assertTrue(show("posts-liked", main).toString(), textView(card, "1") != null)
    }

    @Test
    fun publishTextFromThePostsTabPostsOnTheServer() {
        val me = AppRun.logIn()
        val main = openPostsTab()
        main.findViewById<View>(R.id.iv_publish)!!.performClick()
        AppRun.idle(800)
        assertEquals(getDestinationId("http://dynamic/publish"), navController(main).currentDestination?.id)
        val publish = (AppRun.current(main) as DynamicPublishFragment).mBinding
        publish.contentEditText.setText("first post from the app")
        publish.publishButton.performClick()
        waitFor { AppRun.server.state().posts.any { it.userId == me.id } }
        assertEquals("first post from the app", AppRun.server.state().posts.first { it.userId == me.id }.content)
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://dynamic/home") }
        assertEquals(getDestinationId("http://dynamic/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun ownPostsShowOnTheProfileThroughThePostsExport() {
        val me = AppRun.logIn("Eve")
        AppRun.server.state().publish(me, "my own post", listOf())
        AppRun.server.state().publish(AppRun.server.state().addUser("Fay", "", 2), "not mine", listOf())
        val main = openTab("我的")
        waitFor { textView(main.window.decorView, "my own post") != null }
        val texts = show("profile-posts", main)
        assertTrue(texts.toString(), texts.contains("my own post"))
        assertTrue(texts.toString(), !texts.contains("not mine"))
    }

    private fun feed(): DynamicListViewModel = DynamicListViewModel().apply {
        loadStatus.observeForever {}
        mutableResult.observeForever {}
    }

    @Test
    fun featuredFeedPagesEndWithNoMore() {
        val author = AppRun.server.state().addUser("Bo", "", 1)
        repeat(12) { AppRun.server.state().publish(author, "post $it", listOf()) }
        AppRun.logIn()
        AppRun.launch()
        val feed = feed()
        feed.refresh()
        waitFor { feed.items.isNotEmpty() }
        assertEquals("post 11", feed.items.first().content)
        assertEquals(10, feed.items.size)
        feed.pageTrigger.value = 2
        waitFor { feed.loadStatus.value == LoadStatus.FINISH_LOAD_SUCCESS }
        assertEquals(LoadStatus.FINISH_LOAD_SUCCESS, feed.loadStatus.value)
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
        val dynamic = feed.items.first { it.dynamic_id == post.id }
        feed.requestDynamicStatus(dynamic, true).observeForever {}
        waitFor { dynamic.is_like == 1 }
        assertEquals(1, dynamic.is_like)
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
        (textView(main.window.decorView, text)!!.parent as View).findViewById<View>(R.id.tv_comment)!!.performClick()
        waitFor { AppRun.current(main) is DynamicDetailFragment }
        return main to AppRun.current(main) as DynamicDetailFragment
    }

    @Test
    fun tappingAPostOpensItsDetailWithComments() {
        val state = AppRun.server.state()
        val author = state.addUser("Bo", "", 1)
        val post = state.publish(author, "lake at dawn", listOf())
        post.comments.add(state.comment(state.addUser("Eve", "", 2), "what a view", null))
        AppRun.logIn()
        val (main, _) = openDetail("lake at dawn")
        waitFor { textView(main.window.decorView, "what a view") != null }
        assertTrue(show("detail", main).toString(), textView(main.window.decorView, "评论 1") != null)
    }

    @Test
    fun commentThroughTheInputDialogReachesTheServerAndTheList() {
        val state = AppRun.server.state()
        val post = state.publish(state.addUser("Bo", "", 1), "quiet post", listOf())
        val me = AppRun.logIn()
        val (main, detail) = openDetail("quiet post")
        // no comments yet: coming from the comment icon opens the input dialog at once
        waitFor { detail.inputDialog?.isResumed == true }
        val edit = detail.inputDialog!!.binding.inputEdit
        edit.setText("first!")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor { post.comments.isNotEmpty() }
        assertEquals("first!" to me.id, post.comments[0].content to post.comments[0].userId)
        waitFor { textView(main.window.decorView, "first!") != null }
    }

    @Test
    fun emojiTappedInTheCommentDialogLandsInTheInput() {
        val state = AppRun.server.state()
        state.publish(state.addUser("Bo", "", 1), "smile post", listOf())
        AppRun.logIn()
        val (_, detail) = openDetail("smile post")
        waitFor { detail.inputDialog?.isResumed == true }
        val dialog = detail.inputDialog!!
        dialog.binding.emojiButton.performClick()
        waitFor { dialog.childFragmentManager.fragments.any { it is com.lorledor.input.fragment.EmojiContentFragment && it.isVisible } }
        val list = (dialog.childFragmentManager.fragments.first() as com.lorledor.input.fragment.EmojiContentFragment).mBinding.emojiRecyclerView
        waitFor { list.childCount == 3 }
        list.getChildAt(1).performClick()
        waitFor { dialog.binding.inputEdit.text.toString() == String(Character.toChars(0x1f602)) }
    }

    @Test
    fun onlyOwnCommentsOfferDelete() {
        val state = AppRun.server.state()
        val author = state.addUser("Bo", "", 1)
        val post = state.publish(author, "two comments", listOf())
        post.comments.add(state.comment(author, "not yours", null))
        val me = AppRun.logIn()
        post.comments.add(0, state.comment(me, "mine", null))
        val (main, detail) = openDetail("two comments")
        waitFor { textView(main.window.decorView, "not yours") != null }
        // someone else's comment is answered with a reply, not a delete
        val others = textView(main.window.decorView, "not yours")!!.parent as View
        val comment = detail.viewModel.items.filterIsInstance<com.lorledor.dynamic.entity.Comment>().first { it.content == "not yours" }
        com.lorledor.dynamic.binders.DynamicCommentBinder(detail.viewModel).onCommentClick(others, comment, 3)
        assertEquals("not yours", detail.viewModel.replyState.replyTo?.content)
        // one's own comment is deleted through the server
        detail.viewModel.onTextClick(post.comments[0].id)
        waitFor { post.comments.size == 1 }
        assertEquals("not yours", post.comments[0].content)
        waitFor { textView(main.window.decorView, "mine") == null }
    }

    @Test
    fun tappingThePostsTabAgainRefreshesIt() {
        AppRun.logIn()
        val main = openPostsTab()
        val state = AppRun.server.state()
        state.publish(state.addUser("Gus", "", 1), "posted meanwhile", listOf())
        AppRun.idle(1000)
        assertTrue(textView(main.window.decorView, "posted meanwhile") == null)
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
        val avatar = (textView(main.window.decorView, "hi there")!!.parent as ViewGroup).getChildAt(0)
        waitFor { (avatar.getTag(R.id.cache_url) as String?)?.contains("resize") == true }
        assertTrue(avatar.getTag(R.id.cache_url) as String, (avatar.getTag(R.id.cache_url) as String).startsWith("https://media.cdn.example/ivy.png?x-oss-process=image/resize,s_"))
    }
}
