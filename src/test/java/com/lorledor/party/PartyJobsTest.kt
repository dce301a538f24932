package com.lorledor.party

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.party.support.resolveSpec
import com.lorledor.common.view.ScrollableIndicatorView
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.show
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.fragment.PartyFragment
import com.lorledor.party.fragment.PartyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.IAppExport
import com.lorledor.party.api.PartyExport
import com.lorledor.party.fragment.MyPartyFragment
import server.ApiState
import com.lorledor.common.CommonContentProvider
import org.robolectric.Robolectric

/** The party area's jobs (issue 5), each from the logged-in start against the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartyJobsTest {

    @Before
    fun prepare() {
        AppRun.prepare()
        AppRun.server.state().parties.clear()
        AppRun.server.state().ads.clear()
        AppRun.server.state().release = ApiState.Release(1, 0, "First release")
    }

    /** The app's process starts again with the user logged in: its provider fetches the start-up info anew. */
    private fun restartProcess() {
        Robolectric.setupContentProvider(CommonContentProvider::class.java, "com.lorledor.party.common.provider")
        idle()
    }

    /** A party another user started, as the server keeps it. */
    private fun party(title: String, project: String = "1"): MutableMap<String, Any> {
        val owner = AppRun.server.state().addUser("Bob", "", 1)
        val party = mutableMapOf<String, Any>("party_id" to AppRun.server.state().newId(), "title" to title, "user_id" to owner.id,
            "status" to "1", "model" to "2", "person_num" to 4, "person_num_apply" to 1, "cost" to "0", "model_cost" to "1", "address" to "人民广场",
            "projects_json" to listOf(project), "date_text" to "2027.01.02 周六 14:00",
            "users" to mutableListOf(mapOf("user_id" to owner.id, "name_nick" to "Bob", "owner" to 1)))
        AppRun.server.state().parties.add(party)
        return party
    }

    /** Lets the main thread take the server's answers until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(50) {
            idle(100)
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun home(): PartyFragment {
        AppRun.logIn()
        val main = AppRun.launch()
        show("party-home", main)
        return current(main) as PartyFragment
    }

    private fun list(home: PartyFragment, page: Int = 0): PartyListFragment =
        home.childFragmentManager.fragments.filterIsInstance<PartyListFragment>().first { it.viewModel.id == (if (page == 0) "" else "$page") }

    private fun texts(view: View): List<String> {
        val all = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) all += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return all
    }

    @Test
    fun homeTabShowsProjectPagerAndIndicator() {
        val home = home()
        val indicator = home.requireView().findViewById<ScrollableIndicatorView>(R.id.indicator_scroller)!!.indicatorView
        assertEquals(listOf("推荐", "剧本杀", "桌游", "密室逃脱", "运动"), texts(indicator))
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(5, pager.adapter!!.itemCount)
        indicator.getChildAt(2).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        idle()
        assertEquals("1", list(home, 1).viewModel.id)
    }

    @Test
    fun partyListShowsPartiesBannerAndBusUpdates() {
        party("周末剧本杀")
        AppRun.server.state().ads["PARTY"] = mutableListOf(mapOf<String, Any>("imgUrl" to "", "linkUrl" to "http://mine/about"))
        val home = home()
        val page = list(home)
        waitFor { page.viewModel.banners.value?.data != null }
        assertTrue(texts(page.recyclerView).containsAll(listOf("周末剧本杀", "项目：剧本杀")))
        assertEquals(1, page.viewModel.banners.value!!.data!!.size)
        // a party published on this device comes first; one deleted on the detail page leaves
        resolveSpec<PartyInfo>("PUBLISH_PARTY").post(PartyInfo(party_id = "new").apply { title = "新局" })
        idle()
        assertEquals("new", page.viewModel.items[0].party_id)
        androidx.navigation.fragment.NavHostFragment.findNavController(home).currentBackStackEntry!!.savedStateHandle["DELETE_PARTY"] = "new"
        idle()
        assertEquals(listOf("周末剧本杀"), page.viewModel.items.map { it.title })
    }

    @Test
    fun partyListPagesAndShowsEmptyView() {
        repeat(12) { party("局$it") }
        val page = list(home())
        waitFor { page.viewModel.items.size == 10 }
        assertEquals(10, page.viewModel.items.size)
        // the user pulls the list up past its end
        page.viewModel.loadMoreListener.onLoadMore(page.mBinding.refreshLayout)
        waitFor { page.viewModel.items.size == 12 }
        assertEquals(12, page.viewModel.items.size)
        AppRun.server.state().parties.clear()
        page.viewModel.refreshListener.onRefresh(page.mBinding.refreshLayout)
        waitFor { page.viewModel.items.isEmpty() }
        assertTrue(page.viewModel.items.isEmpty())
        assertTrue(texts(page.requireView()).contains("还没有人发布相关的组局哦"))
    }

    @Test
    fun myPartiesListsAUsersPartiesThroughThePartyExport() {
        val bob = party("Bob的局")["user_id"] as String
        party("别人的局")
        AppRun.logIn()
        val main = AppRun.launch()
        // the exports the app registers are the real ones, not the mocks
        val export = ApiUtils.getApi(com.lorledor.party.IPartyExport::class.java)
        assertTrue(export is PartyExport)
        assertEquals(AppExport::class.java, ApiUtils.getApi(IAppExport::class.java)!!.javaClass)
        export!!.openUserHome(AppRun.navController(main), bob)
        idle(500)
        val page = current(main) as MyPartyFragment
        waitFor { page.viewModel.items.isNotEmpty() }
        show("my-party", main)
        assertEquals(listOf("Bob的局"), page.viewModel.items.map { it.title })
    }

    @Test
    fun mainHostOffersUpgradeThenNotificationDialog() {
        AppRun.server.state().release = ApiState.Release(99, 0, "新的组局玩法")
        AppRun.logIn()
        restartProcess()
        val main = AppRun.launch()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("新的组局玩法") })
        ShadowDialog.getLatestDialog().dismiss()
        resolveSpec<Any>("notification_key").post(1)
        idle()
        val notification = ShadowDialog.getLatestDialog()
        assertTrue(notification.isShowing)
        assertTrue(notification.findViewById<View>(R.id.tv_open) != null)
    }

    @Test
    fun mainHostShowsRejectedAvatarWithReupload() {
        val user = AppRun.logIn()
        user.info["status_img_url_head"] = 0
        user.info["img_url_head_error_text"] = "头像不清晰"
        // no newer release, so the avatar check comes straight after the version check
        AppRun.server.state().release = ApiState.Release(0, 0, "")
        restartProcess()
        val main = AppRun.launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("头像不清晰"))
        dialog.findViewById<View>(R.id.tv_reupload)!!.performClick()
        idle()
        // the photo picker's options come up over the dialog
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("拍照", "相册")))
        show("avatar-reupload", main)
    }
}
