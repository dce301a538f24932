package com.lorledor.dynamic

import com.garvenix.list.binding.LoadStatus
import com.lorledor.dynamic.viewmodel.DynamicListViewModel
import com.lorledor.party.AppRun
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The posts area. The posts tab itself (DynamicFragment and its list page) is still out of the build (see the branch report),
 * so these cover the rules under it: the feed's pages and the like toggle, through the feed page's view model and the app's
 * post API against the local server, in the logged-in app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicJobsTest {

    @Before
    fun setUp() = AppRun.prepare()

    /** The calls answer on the network's threads: waits (up to 5 s) for what the main looper then shows. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); AppRun.idle(50) }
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
}
