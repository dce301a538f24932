/*
 * Runs the party area's user journeys end to end under Robolectric against the local server's
 * ApiState. Each test seeds that state (parties, ads, release, users, applies), logs in through
 * AppRun, launches the main activity and drives the real fragments with taps, dialog buttons and
 * activity results. The helpers build on one another: home and list reach a page of the home
 * pager, detail waits for a loaded detail page, and projectsStep, wizardToDetails, pickAddress and
 * introduction walk the create wizard, each returning the page the next one starts from. The party
 * maps the tests create are the server's own entries, so editing one in place changes what the app
 * reads on its next fetch, and assertions read the outcome back from the same maps.
 */
package com.lorledor.party

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.party.support.resolveSpec
import com.lorledor.common.view.ScrollableIndicatorView
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.waitFor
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
import org.robolectric.shadows.ShadowToast
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.IAppExport
import com.lorledor.party.api.PartyExport
import com.lorledor.party.fragment.MyPartyFragment
import server.ApiState
import com.lorledor.common.CommonContentProvider
import org.robolectric.Robolectric
import androidx.core.os.bundleOf
import com.lorledor.party.fragment.PartyDetailFragment
import com.lorledor.party.fragment.QuitPartyFragment
import com.navigation.navigation.navigateTo
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lorledor.home.databinding.FragmentPublishStepFirstBindingImpl
import com.lorledor.party.fragment.CreatePartyFragment
import com.lorledor.party.fragment.PartyAddressFragment
import com.lorledor.party.fragment.PublishStepDetailFragment
import com.lorledor.party.fragment.PublishStepFirstFragment
import com.lorledor.party.fragment.PublishStepIntroductionFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The party area's jobs, each from the logged-in start against the local server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartyJobsTest {

    @Before
    fun prepare() {
        AppRun.prepare()
        // Parties and ads start empty, so the first-row, count and isEmpty checks below see only
        // what the test itself added.
        AppRun.server.state().parties.clear()
        AppRun.server.state().ads.clear()
        // A fixed release is set for every test; tests that depend on the start's dialogs replace
        // it before launch, with 99 to get the upgrade dialog and 0 so the avatar dialog follows
        // the version check directly.
        AppRun.server.state().release = ApiState.Release(1, 0, "First release")
    }

    /** The IM client and the user it sends as live in statics: a test that connected leaves as a logout would. */
    @org.junit.After
    fun leave() {
        // Clearing the export and then idling lets any work the clear posts to the main thread run
        // before the next test's prepare.
        app.im.MessageExportHolder.messageExport.clear()
        idle()
    }

    /** The app's process starts again with the user logged in: its provider fetches the start-up info anew. */
    private fun restartProcess() {
        // Robolectric creates the provider again and registers it under this authority, so user
        // info or release changes made after logIn are in place for the fetch it makes before the
        // launch that follows.
        Robolectric.setupContentProvider(CommonContentProvider::class.java, "com.lorledor.party.common.provider")
        idle()
    }

    /** A party another user started, as the server keeps it. */
    private fun party(title: String, project: String = "1"): MutableMap<String, Any> {
        // The owner is a separate user, so the logged-in user neither owns nor belongs to this
        // party unless a test rewrites user_id or adds to users, as the owner and member tests do.
        val owner = AppRun.server.state().addUser("Bob", "", 1)
        // Keys and string-coded values are the server's own fields; person_num 4 with one user in
        // users is what makes the detail read 2/4 once a join adds a second entry.
        val party = mutableMapOf<String, Any>("party_id" to AppRun.server.state().newId(), "title" to title, "user_id" to owner.id,
            "status" to "1", "model" to "2", "person_num" to 4, "person_num_apply" to 1, "cost" to "0", "model_cost" to "1", "address" to "人民广场",
            "projects_json" to listOf(project), "date_text" to "2027.01.02 周六 14:00",
            "users" to mutableListOf(mapOf("user_id" to owner.id, "name_nick" to "Bob", "owner" to 1)))
        // The same map is stored and returned, so a test's later put on it (status,
        // person_num_apply, join_type, img_urls) is what the server answers from then on.
        AppRun.server.state().parties.add(party)
        return party
    }

    /** Lets the main thread take the server's answers until the condition holds. */

    private fun home(): PartyFragment {
        // Logs in with Shanghai as the profile city and launches; the cast below needs the party
        // tab to be the page current right after launch.
        logInInShanghai()
        val main = AppRun.launch()
        show("party-home", main)
        return current(main) as PartyFragment
    }

    /** The home pager's list page (its pages come once the server's projects are in). */
    private fun list(home: PartyFragment, page: Int = 0): PartyListFragment {
        // The lambda is re-evaluated on each poll because the pager creates its pages only once
        // the projects are in; page 0's view model has the empty id and any other page's id is its
        // number as text, so page 1 matches "1".
        val pages = { home.childFragmentManager.fragments.filterIsInstance<PartyListFragment>().filter { it.viewModel.id == (if (page == 0) "" else "$page") } }
        // waitFor returns only when the page exists, so the first() below does not throw on an
        // empty list.
        waitFor { pages().isNotEmpty() }
        return pages().first()
    }

    /**
     * Gathers the non-blank text of every TextView under the view, depth first in child order, so
     * assertions compare what is on screen without knowing view ids.
     */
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
        // The poll waits until the indicator holds exactly these five labels in this order, which
        // also proves the server's projects have arrived.
        waitFor { texts(indicator) == listOf("推荐", "剧本杀", "桌游", "密室逃脱", "运动") }
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        // Five labels and five pager pages: one page per tab.
        assertEquals(5, pager.adapter!!.itemCount)
        // the last tab lies whole in the strip, which ends left of the city, and its click turns the pager
        show("party-home", home.requireActivity())
        val strip = indicator.parent as View
        val last = indicator.getChildAt(4)
        // last.right is measured from the indicator's own left, so adding indicator.left puts it
        // in the strip's content coordinates and subtracting scrollX gives its visible x; for
        // example indicator.left 0, last.right 700 and scrollX 100 give 600, which must not exceed
        // the strip's width.
        assertTrue(indicator.left + last.right - strip.scrollX <= strip.width && strip.right <= home.requireView().findViewById<View>(R.id.tv_location)!!.left)
        // performClick on the tab view is what turns the pager; idle lets the page change run
        // before currentItem is read.
        last.performClick()
        idle()
        assertEquals(4, pager.currentItem)
        // Setting the page directly and idling makes the pager create page 1, which list then
        // finds by its id.
        pager.currentItem = 1
        idle()
        assertEquals("1", list(home, 1).viewModel.id)
    }

    @Test
    fun partyListShowsPartiesBannerAndBusUpdates() {
        party("周末剧本杀")
        // The PARTY key is the ad slot the list page's banner reads; with an empty image url the
        // banner still gets one item, and its link is what the tap below follows.
        AppRun.server.state().ads["PARTY"] = mutableListOf(mapOf<String, Any>("imgUrl" to "", "linkUrl" to "http://mine/about"))
        val home = home()
        val page = list(home)
        // banners carries the ads answer; its data is non-null only after the server replied.
        waitFor { page.viewModel.banners.value?.data != null }
        assertTrue(texts(page.recyclerView).containsAll(listOf("周末剧本杀", "项目：剧本杀")))
        assertEquals(1, page.viewModel.banners.value!!.data!!.size)
        // a party published on this device comes first; one deleted on the detail page leaves
        resolveSpec<PartyInfo>("PUBLISH_PARTY").post(PartyInfo(party_id = "new").apply { title = "新局" })
        idle()
        assertEquals("new", page.viewModel.items[0].party_id)
        // The list watches the DELETE_PARTY key in the saved state of the nav controller's current
        // entry; setting "new" there removes the bus party and leaves only the server's row.
        androidx.navigation.fragment.NavHostFragment.findNavController(home).currentBackStackEntry!!.savedStateHandle["DELETE_PARTY"] = "new"
        idle()
        assertEquals(listOf("周末剧本杀"), page.viewModel.items.map { it.title })
        // a tap on the ad opens its link
        val banner = page.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.getChildAt(0) as RecyclerView
        AppRun.tap(banner.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        // The expected id is resolved through the same navigation mapping the app uses, so the
        // check holds whatever id the mine/about route gets.
        assertEquals(com.navigation.navigation.getDestinationId("http://mine/about"),
            androidx.navigation.fragment.NavHostFragment.findNavController(home).currentDestination!!.id)
    }

    @Test
    fun partyListPagesAndShowsEmptyView() {
        // Twelve parties against a first page of ten means one load-more brings exactly the other
        // two: 10 + 2 = 12.
        repeat(12) { party("局$it") }
        val page = list(home())
        waitFor { page.viewModel.items.size == 10 }
        assertEquals(10, page.viewModel.items.size)
        // the user pulls the list up past its end
        page.viewModel.loadMoreListener.onLoadMore(page.mBinding.refreshLayout)
        waitFor { page.viewModel.items.size == 12 }
        assertEquals(12, page.viewModel.items.size)
        // With the server list cleared, the refresh's first page comes back empty and replaces the
        // twelve rows rather than adding to them.
        AppRun.server.state().parties.clear()
        page.viewModel.refreshListener.onRefresh(page.mBinding.refreshLayout)
        waitFor { page.viewModel.items.isEmpty() }
        // the empty view is picked on a background thread once the load has ended
        waitFor { texts(page.requireView()).contains("还没有人发布相关的组局哦") }
    }

    @Test
    fun myPartiesListsAUsersPartiesThroughThePartyExport() {
        // The owner id comes from the party map, so the profile opened below belongs to that
        // party's owner; the single-title assertion needs the second party's owner to be someone
        // else.
        val bob = party("Bob的局")["user_id"] as String
        party("别人的局")
        AppRun.logIn()
        val main = AppRun.launch()
        // the exports the app registers are the real ones, not the mocks
        val export = ApiUtils.getApi(com.lorledor.party.IPartyExport::class.java)
        assertTrue(export is PartyExport)
        assertEquals(AppExport::class.java, ApiUtils.getApi(IAppExport::class.java)!!.javaClass)
        // The user home is opened through the party export with the activity's own nav controller,
        // as another module would open it.
        export!!.openUserHome(AppRun.navController(main), bob)
        idle(500)
        // The cast fails if the export navigated anywhere other than the parties page.
        val page = current(main) as MyPartyFragment
        waitFor { page.viewModel.items.isNotEmpty() }
        show("my-party", main)
        assertEquals(listOf("Bob的局"), page.viewModel.items.map { it.title })
    }

    @Test
    fun mainHostOffersUpgradeThenNotificationDialog() {
        // With release 99 the start offers an upgrade, and its dialog carries this text.
        AppRun.server.state().release = ApiState.Release(99, 0, "新的组局玩法")
        val user = AppRun.logIn()
        // notifications are off on this device
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        // The release and the notification setting change after logIn, so the provider runs again
        // to fetch them before launch.
        restartProcess()
        AppRun.launch()
        // Every shown dialog is searched, not only the latest, because the notification dialog
        // comes after the upgrade one and may already be the latest.
        assertTrue(ShadowDialog.getShownDialogs().any { d -> texts(d.window!!.decorView).any { it.contains("新的组局玩法") } })
        // the app reports them off and offers to turn them on
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // user.info is the server's copy, so a 0 here means the app's report reached the server,
        // not just its local state.
        assertEquals(0, user.info["notification_apply"])
    }

    @Test
    fun mainHostShowsRejectedAvatarWithReupload() {
        val user = AppRun.logIn()
        // Status 0 with an error text puts the reject dialog up at start; the test later waits for
        // the status to become 1 once the crop is uploaded.
        user.info["status_img_url_head"] = 0
        user.info["img_url_head_error_text"] = "头像不清晰"
        // no newer release, so the avatar check comes straight after the version check
        AppRun.server.state().release = ApiState.Release(0, 0, "")
        restartProcess()
        val main = AppRun.launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("头像不清晰"))
        // Reupload opens the picker's options over the reject dialog, which is why the latest
        // dialog is read next.
        dialog.findViewById<View>(R.id.tv_reupload)!!.performClick()
        idle()
        // the photo picker's options come up over the dialog
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("拍照", "相册")))
        show("avatar-reupload", main)
        // the album's photo goes through the crop screen, and the crop is uploaded
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        pressInDialog("相册")
        val photo = Uri.fromFile(AppRun.photo())
        // The first activity started for a result is the album pick; answering it RESULT_OK with
        // the photo's uri makes the app start the crop activity, read on the next line.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(com.lorledor.common.clip.NewCropActivity::class.java.name, crop.component!!.className)
        // The crop is answered with PhotoPicker's own CROP_RESULT code rather than RESULT_OK, and
        // with the same uri, so the uploaded file is the test photo.
        shadowOf(main).receiveResult(crop, com.lorledor.common.clip.PhotoPicker.CROP_RESULT, Intent().setData(photo))
        waitFor { user.info["status_img_url_head"] == 1 }
        // the new avatar draws on the profile, from the url the upload answered
        AppRun.tapTab(main, "我的")
        val avatar = (current(main) as com.lorledor.mine.ui.MineFragment).mBinding.avatarView
        // width > 0 waits for layout before the pixel is sampled; a centre matching PHOTO_COLOUR
        // shows the image was loaded from the url the upload answered.
        waitFor { avatar.width > 0 && AppRun.centreColour(avatar) == AppRun.PHOTO_COLOUR }
        show("avatar-reuploaded", main)
    }

    /** The dialog shown last: presses the button with the given text. */
    private fun pressInDialog(text: String) {
        // Depth first, it returns the first TextView whose whole text equals the given text, so a
        // longer label that merely contains it never matches; the !! below throws if the latest
        // dialog has no such view.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        // idle lets the click's handler and any dialog dismissal run before the caller looks at
        // the next dialog or page.
        idle()
    }

    private fun detail(main: MainActivity): PartyDetailFragment {
        val page = current(main) as PartyDetailFragment
        // currentParty is set only once the detail's fetch has answered, so callers can read
        // bindings and texts without racing the load.
        waitFor { page.viewModel.currentParty != null }
        return page
    }

    @Test
    fun tappedRowOpensDetailAndJoins() {
        // join_type "1" makes the join take effect at once, so users grows to two here;
        // applicationIsSentAndTheOwnerToldOverIm leaves it unset and users stays at one.
        val party = party("周末剧本杀").apply { put("join_type", "1") }
        val user = AppRun.logIn()
        val main = AppRun.launch()
        val page = list(current(main) as PartyFragment)
        waitFor { page.viewModel.items.isNotEmpty() }
        val rows = page.recyclerView
        // The row is chosen by its texts among the attached children rather than by adapter
        // position, so the right party is tapped wherever it sits.
        AppRun.tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("周末剧本杀") })
        val detail = detail(main)
        val action = detail.mBinding.tvAction
        assertTrue(texts(detail.requireView()).containsAll(listOf("周末剧本杀", "人民广场", "立即报名")))
        show("party-detail", main)
        AppRun.tap(action)
        pressInDialog("发送")
        // users is the party map's own list, so its size reaching 2 shows the join was stored on
        // the server.
        waitFor { (party["users"] as List<*>).size == 2 }
        assertTrue((party["users"] as List<Map<String, Any>>).any { it["user_id"] == user.id })
        // the detail shows the party as it is now
        waitFor { detail.mBinding.tvMemberCount.text.contains("2/4") }
    }

    @Test
    fun joinTheServerRefusesShowsItsReason() {
        val party = party("快满的局").apply { put("join_type", "1") }
        AppRun.logIn()
        val main = AppRun.launch()
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        val detail = detail(main)
        // the last places went while the page was open
        party["person_num_apply"] = 4
        AppRun.tap(detail.mBinding.tvAction)
        pressInDialog("发送")
        waitFor { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf("该组局已满员") }
    }

    @Test
    fun detailPhotosOpenThePreviewAndTheOwnerHisPage() {
        val party = party("有照片的局").apply { put("img_urls", listOf("http://localhost/a.jpg", "http://localhost/b.jpg")) }
        AppRun.logIn()
        val main = AppRun.launch()
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        val detail = detail(main)
        idle()
        // the photos are at the page's end: the user scrolls down to them
        detail.requireView().findViewById<ViewGroup>(R.id.scrollView)!!.apply { scrollTo(0, getChildAt(0).height + paddingBottom - height) }
        // Tapping the second photo sends the whole url list and the tapped index 1 to the preview
        // activity.
        AppRun.tap(detail.mBinding.imagesList.findViewHolderForAdapterPosition(1)!!.itemView)
        idle()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(listOf("http://localhost/a.jpg", "http://localhost/b.jpg"), preview.extras!!.getStringArrayList("photos"))
        assertEquals(1, preview.extras!!.getInt("position"))
        // Member 0 is the owner, the only entry in users, so the page opened must carry the
        // party's user_id.
        AppRun.tap(detail.mBinding.membersList.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        assertEquals(party["user_id"], current(main)!!.arguments!!.getString("user_id"))
        assertEquals(com.navigation.navigation.getDestinationId("http://mine/user"), AppRun.navController(main).currentDestination!!.id)
    }

    @Test
    fun applicationIsSentAndTheOwnerToldOverIm() {
        val party = party("审核局")
        val user = logInInShanghai()
        // With the hub's token for this user, the messages the app sends are filed under the
        // user's id in the hub's history.
        AppRun.useImToken(server.ImHub.instance().token(user.id))
        val main = AppRun.launch()
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        AppRun.tap(detail(main).mBinding.tvAction)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("入局申请"))
        pressInDialog("发送")
        // applies is keyed by party id, then user id; an application leaves 3 here while users
        // stays at its single owner.
        waitFor { AppRun.server.state().applies[party["party_id"].toString()]?.get(user.id) == 3 }
        assertEquals(1, (party["users"] as List<*>).size)
        waitFor { ShadowToast.getLatestToast()?.view?.let { texts(it) } == listOf("已发送") }
        // The owner is told by an IM message of type SL:party_apply, found in the hub's history
        // between applicant and owner.
        waitFor { server.ImHub.instance().history(user.id, party["user_id"] as String, 0, 5).any { it.objectName == "SL:party_apply" } }
    }

    @Test
    fun ownerDissolvesThroughTheQuitPage() {
        val user = logInInShanghai()
        AppRun.useImToken(server.ImHub.instance().token(user.id))
        // Rewriting user_id makes the logged-in user the owner, which is what turns the quit
        // button into the dissolve action.
        val party = party("我的局").apply { put("user_id", user.id) }
        val member = AppRun.server.state().addUser("Cat", "", 2)
        (party["users"] as MutableList<Map<String, Any>>).add(mapOf("user_id" to member.id, "name_nick" to "Cat", "owner" to 0))
        // The owner's own apply entry is seeded with 1, as for a member already in the party.
        AppRun.server.state().applies[party["party_id"].toString()] = mutableMapOf(user.id to 1)
        val main = AppRun.launch()
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        val detail = detail(main)
        assertEquals("解散组局", detail.mBinding.tvQuit.text.toString())
        show("party-detail-owner", main)
        AppRun.tap(detail.mBinding.tvQuit)
        val quit = current(main) as QuitPartyFragment
        waitFor { quit.viewModel.items.isNotEmpty() }
        show("party-quit", main)
        // Row 0 of the quit page is the first listed reason; picking one is what leads to the
        // confirm dialog.
        AppRun.tap(quit.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        pressInDialog("确定解散")
        // A dissolved party reads status "4" on the server.
        waitFor { party["status"] == "4" }
        // each member is told over IM, then the page leaves the detail too
        waitFor { server.ImHub.instance().history(user.id, member.id, 0, 5).any { it.objectName == "SL:party_quit_notification" } }
        waitFor { current(main) !is QuitPartyFragment && current(main) !is PartyDetailFragment }
    }

    /** The own profile's parties page (the party export's pager page), then the row of the given party opens its detail. */
    private fun myPartyDetail(main: MainActivity, title: String): PartyDetailFragment {
        AppRun.tapTab(main, "我的")
        val mine = current(main) as com.lorledor.mine.ui.MineFragment
        // the profile's 组局 tab
        AppRun.tap(mine.mBinding.indicator.getChildAt(1))
        // single() asserts the profile hosts exactly one parties page.
        val list = mine.childFragmentManager.fragments.filterIsInstance<MyPartyFragment>().single()
        waitFor { list.viewModel.items.any { it.title == title } }
        // the tab's count agrees with the list's rows
        waitFor { (mine.mBinding.indicator.getChildAt(1) as android.widget.TextView).text == "组局 ${list.viewModel.items.size}" }
        show("profile-parties", main)
        // The adapter position is looked up by title because the user's list may hold other
        // parties.
        AppRun.tap(list.recyclerView.findViewHolderForAdapterPosition(list.viewModel.items.indexOfFirst { it.title == title })!!.itemView)
        idle()
        return detail(main)
    }

    @Test
    fun memberQuitsThroughTheQuitPage() {
        val user = AppRun.logIn()
        // person_num_apply is raised to 2 to match the two entries in users once the user is added
        // below.
        val party = party("Bob的局").apply { put("person_num_apply", 2) }
        (party["users"] as MutableList<Map<String, Any>>).add(mapOf("user_id" to user.id, "name_nick" to "Ann", "owner" to 0))
        AppRun.server.state().applies[party["party_id"].toString()] = mutableMapOf(user.id to 1)
        val main = AppRun.launch()
        val detail = myPartyDetail(main, "Bob的局")
        assertEquals("退出组局", detail.mBinding.tvQuit.text.toString())
        AppRun.tap(detail.mBinding.tvQuit)
        val quit = current(main) as QuitPartyFragment
        waitFor { quit.viewModel.items.isNotEmpty() }
        AppRun.tap(quit.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        pressInDialog("确定退出")
        // A quit member's apply entry goes from the seeded 1 to 2, and users drops back to the
        // owner alone.
        waitFor { AppRun.server.state().applies[party["party_id"].toString()]!![user.id] == 2 }
        assertEquals(1, (party["users"] as List<*>).size)
    }

    @Test
    fun ownerDeletesAnEndedPartyAndMyListLetsItGo() {
        val user = AppRun.logIn()
        // An owner's party with status "3" offers delete instead of quit or dissolve.
        party("我的旧局").apply { put("user_id", user.id); put("status", "3") }
        val main = AppRun.launch()
        val detail = myPartyDetail(main, "我的旧局")
        assertEquals("删除组局", detail.mBinding.tvQuit.text.toString())
        AppRun.tap(detail.mBinding.tvQuit)
        pressInDialog("确定删除")
        waitFor { current(main) is com.lorledor.mine.ui.MineFragment }
        // The delete removes the party from the server's list outright rather than changing its
        // status.
        assertTrue(AppRun.server.state().parties.isEmpty())
        val mine = current(main) as com.lorledor.mine.ui.MineFragment
        // The profile's list drops the row without the tab being opened again.
        waitFor { mine.childFragmentManager.fragments.filterIsInstance<MyPartyFragment>().single().viewModel.items.isEmpty() }
    }

    @Test
    fun statusDecidesTheDetailAction() {
        // person_num 1 with the owner already in users leaves no place, so the action reads full
        // and is disabled.
        val party = party("满员局").apply { put("person_num", 1) }
        AppRun.logIn()
        val main = AppRun.launch()
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        var detail = detail(main)
        assertEquals("已满员", detail.mBinding.tvQuit.text.toString())
        assertFalse(detail.mBinding.tvQuit.isEnabled)
        party["status"] = "3"
        // Navigating to the same route again builds a fresh detail page that reads status "3" and
        // shows ended.
        AppRun.navController(main).navigateTo("http://party/detail", bundleOf("party_id" to party["party_id"]))
        idle()
        detail = detail(main)
        assertEquals("已结束", detail.mBinding.tvQuit.text.toString())
    }

    /** The create wizard's page at this moment (the inner nav host's). */
    private fun step(main: MainActivity): Fragment =
        ((current(main) as CreatePartyFragment).childFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The tab bar's centre button, then the first page's projects step once the server's projects are in. */
    private fun projectsStep(main: MainActivity): PublishStepFirstFragment {
        // The centre button opens the create wizard; idle lets its inner nav host show the first
        // page.
        main.findViewById<View>(R.id.main_tab_control)!!.performClick()
        idle()
        val first = step(main) as PublishStepFirstFragment
        // The project rows exist only once projectsResult holds the server's answer, so ticking
        // before then would find no holders.
        waitFor { first.viewModel.projectsResult.value?.data != null }
        show("party-create-model", main)
        AppRun.tap((first.mBinding as FragmentPublishStepFirstBindingImpl).includePublishInfoStepTwo)
        return first
    }

    /** The tab bar's centre button, then the first page's five steps (multi-person, a project, labels, direct join, a cover). */
    private fun wizardToDetails(main: MainActivity): PublishStepDetailFragment {
        val first = projectsStep(main)
        val ui = first.mBinding as FragmentPublishStepFirstBindingImpl
        show("party-create-projects", main)
        // Child 1 of a project row is its CheckBox, the same view
        // projectsStepGoesOnOnlyWithAProjectTicked casts; the first project is ticked.
        AppRun.tap((ui.tagList.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1))
        // leftIcon moves on only with a project ticked, as the projects step test checks.
        AppRun.tap(ui.leftIcon)
        show("party-create-labels", main)
        AppRun.tap(ui.stepList.findViewHolderForAdapterPosition(0)!!.itemView)
        AppRun.tap(ui.leftIcon)
        show("party-create-join", main)
        AppRun.tap(ui.vPrev)
        // Storage permissions are granted before the cover tap so the album opens rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        show("party-create-cover", main)
        AppRun.tap(ui.coverImage)
        val photo = AppRun.photo(100, 80)
        // The photo is 100 by 80, answered to the album pick with RESULT_OK; the crop screen comes
        // next.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the cover goes through the crop screen, whose window is the cover's shape
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        // The crop's ratio extra is compared as an exact float, so it must be the cover's ratio
        // and not the photo's.
        assertEquals(0.798f, crop.getFloatExtra("ratio", 0f))
        shadowOf(main).receiveResult(crop, com.lorledor.common.clip.PhotoPicker.CROP_RESULT, Intent().setData(Uri.fromFile(photo)))
        // img_url_cover is set from the upload's answer; the colour check then shows the cover
        // drew from that url.
        waitFor { first.viewModel.partyInfo.img_url_cover != null }
        waitFor { AppRun.centreColour(ui.coverImage) == AppRun.PHOTO_COLOUR }
        show("party-create-first", main)
        // vStep leaves the first page for the details page, which step then returns.
        AppRun.tap(ui.vStep)
        return step(main) as PublishStepDetailFragment
    }

    /** The address field of the wizard's details opens the address search; a found place picked returns to the wizard. */
    private fun pickAddress(main: MainActivity, details: PublishStepDetailFragment, keyword: String) {
        AppRun.tap(details.mBinding.tvAddress)
        val search = current(main) as PartyAddressFragment
        // Typing the keyword starts the search; the poll waits for the places it finds.
        search.mBinding.addressEdit.setText(keyword)
        waitFor { search.viewModel.items.isNotEmpty() }
        show("party-address", main)
        AppRun.tap(search.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // A longer idle lets the pick return to the wizard before the caller reads its page again.
        idle(800)
    }

    /** A logged-in user in Shanghai (the city of the profile the app loads at its start, with no visit to 我的). */
    private fun logInInShanghai(): ApiState.User = AppRun.logIn().apply { info["city"] = "上海市" }

    /** The wizard's first two pages filled in (a title, a time, an address in 人民, a split cost), then its last page. */
    private fun introduction(main: MainActivity): PublishStepIntroductionFragment {
        val details = wizardToDetails(main)
        details.mBinding.etTitle.setText("周末桌游局")
        AppRun.tap(details.mBinding.tvTimeStart)
        pressInDialog("完成")
        pickAddress(main, details, "人民")
        // The details page is fetched again from the wizard's host after the address search, and
        // the remaining taps use that instance.
        val again = step(main) as PublishStepDetailFragment
        // one more place, women only, split cost: each chosen option shows selected
        AppRun.tap(again.mBinding.ivIncrease)
        AppRun.tap(again.mBinding.tvGenderFemale)
        AppRun.tap(again.mBinding.tvCostSplit)
        assertTrue(again.mBinding.tvGenderFemale.isSelected && again.mBinding.tvCostSplit.isSelected)
        (again.mBinding as com.lorledor.home.databinding.FragmentStepDetailBindingImpl).etCost.setText("50")
        show("party-create-detail", main)
        // ivNextInfo goes on only if a time was picked; detailsStepRefusesToGoOnWithoutATime
        // covers the refusal.
        AppRun.tap(again.mBinding.ivNextInfo)
        return step(main) as PublishStepIntroductionFragment
    }

    @Test
    fun wizardFromTheCentreButtonPublishesAParty() {
        logInInShanghai()
        val main = AppRun.launch()
        val intro = introduction(main)
        intro.mBinding.remarkEdit.setText("一起玩")
        show("party-create-intro", main)
        AppRun.tap(intro.mBinding.saveView)
        // After publishing, the wizard closes and the party tab is current again.
        waitFor { current(main) is PartyFragment }
        val party = AppRun.server.state().parties.first()
        assertEquals("周末桌游局", party["title"])
        assertEquals(listOf(3, 0), listOf(party["person_num"], party["sex"]).map { (it as Number).toInt() })
        // The address stored is the full address of the first place found for 人民.
        assertEquals("上海市黄浦区人民大道", party["address"])
        val page = list(current(main) as PartyFragment)
        waitFor { page.viewModel.items.any { it.title == "周末桌游局" } }
        // The home's city comes from the profile loaded at start, set by logInInShanghai.
        assertEquals("上海市", (current(main) as PartyFragment).mBinding.locationView.text.toString())
        show("party-published", main)
        // the row shows the start's day, weekday and time
        assertTrue(texts(page.recyclerView).toString(), texts(page.recyclerView).any { it.matches(Regex("\\d\\d/\\d\\d\n周.\n\\d\\d:\\d\\d 开始")) })
    }

    @Test
    fun introductionTakesThreePhotosThenPreviewPublishes() {
        logInInShanghai()
        val main = AppRun.launch()
        val intro = introduction(main)
        val grid = intro.recyclerView
        // The count is taken before the loop so each pick's upload can be counted on its own.
        val files = AppRun.server.state().files.size
        repeat(3) { n ->
            // the add slot, last in the grid, opens the album
            waitFor { grid.findViewHolderForAdapterPosition(n) != null }
            grid.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
            idle()
            pressInDialog("相册")
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(AppRun.photo())))
            // After photo n, counted from 0, the server holds files + n + 1, so each pick uploads
            // exactly one file.
            waitFor { AppRun.server.state().files.size == files + n + 1 }
            // the photo draws in its cell
            waitFor { AppRun.centreColour(grid.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(R.id.img_feed)!!) == AppRun.PHOTO_COLOUR }
        }
        // the third photo takes the add slot's place
        waitFor { grid.adapter!!.itemCount == 3 && intro.viewModel.imgUrls.size == 3 }
        show("party-create-photos", main)
        AppRun.tap(intro.mBinding.previewView)
        val preview = current(main) as PartyDetailFragment
        waitFor { preview.viewModel.currentParty != null }
        // The preview shows the three uploaded photos before anything is published.
        assertEquals(3, preview.mBinding.imagesList.adapter!!.itemCount)
        show("party-preview", main)
        // The preview's action publishes; the party stored carries the three photo urls.
        AppRun.tap(preview.mBinding.tvAction)
        waitFor { current(main) is PartyFragment }
        assertEquals(3, (AppRun.server.state().parties.first()["img_urls"] as List<*>).size)
    }

    @Test
    fun addressSearchReturnsThePlaceToTheWizard() {
        logInInShanghai()
        val main = AppRun.launch()
        val details = wizardToDetails(main)
        pickAddress(main, details, "外滩")
        val back = step(main) as PublishStepDetailFragment
        // The field shows the full address of the first place found for 外滩.
        assertEquals("上海市黄浦区中山东一路", back.mBinding.tvAddress.text.toString())
        val party = (current(main) as CreatePartyFragment).viewModel.party.value!!
        // The place's coordinates are kept on the wizard's shared party, as strings.
        assertEquals("31.24" to "121.49", party.pos_n to party.pos_e)
    }

    @Test
    fun detailsStepRefusesToGoOnWithoutATime() {
        logInInShanghai()
        val main = AppRun.launch()
        val details = wizardToDetails(main)
        details.mBinding.etTitle.setText("周末桌游局")
        AppRun.tap(details.mBinding.ivNextInfo)
        // Without a start time the toast holds just this text, and the wizard stays on the details
        // page.
        assertEquals(listOf("请选择局开始时间"), texts(ShadowToast.getLatestToast().view!!))
        assertTrue(step(main) is PublishStepDetailFragment)
    }

    @Test
    fun projectsStepGoesOnOnlyWithAProjectTicked() {
        AppRun.logIn()
        val ui = projectsStep(AppRun.launch()).mBinding as FragmentPublishStepFirstBindingImpl
        // leftIcon is disabled before any project is ticked.
        assertFalse(ui.leftIcon.isEnabled)
        val project = (ui.tagList.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1) as CheckBox
        AppRun.tap(project)
        assertTrue(ui.leftIcon.isEnabled)
        AppRun.tap(project)
        // Unticking the only ticked project disables it again.
        assertFalse(ui.leftIcon.isEnabled)
    }
}
