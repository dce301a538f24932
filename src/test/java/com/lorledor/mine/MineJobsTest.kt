/*
 * Drives the mine area through the whole app under Robolectric, as a user would: each test logs a
 * user in on AppRun.server, seeds that user's data in the server state, launches MainActivity and
 * reaches the page by tapping views it finds by their text. Results are read from two places: the
 * navigation controller's current destination, compared with getDestinationId of a route, and the
 * server state, such as follows, feedback and the user's info fields. The helpers build on one
 * another: openMineTab, then openSettings (through openMenu), then openAccountSecurity, then
 * openManualAuth, so each needs the page the one before it leaves. Work that arrives later is
 * awaited with idle or AppRun.waitFor before anything is asserted.
 */
package com.lorledor.mine

import android.view.View
import app.mine.MineExports
import com.lorledor.common.constant.FROM
import com.lorledor.common.view.SubscribeButton
import android.view.ViewGroup
import android.widget.TextView
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.navController
import com.lorledor.party.AppRun.show
import com.lorledor.party.AppRun.current
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.navigation.navigation.getDestinationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.blankj.utilcode.util.SPUtils
import com.garvenix.feature.toolbar.PsnToolbar
import com.lorledor.mine.ui.SlideMenuDialogFragment
import com.lorledor.mine.ui.EditProfileFragment
import com.lorledor.mine.ui.MineFragment
import org.junit.Assert.assertNull
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.mine.ui.ArtificialIdAuthFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The mine area's jobs, each run from the app's start as a logged-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {

    /**
     * Each test then calls AppRun.logIn itself, so the user and server data it checks are set up
     * inside that test.
     */
    @Before
    fun prepare() = AppRun.prepare()

    /**
     * Callers log in first; the returned activity is what navController, current and show take.
     */
    private fun openMineTab(): MainActivity {
        val main = AppRun.launch()
        AppRun.tapTab(main, "我的")
        return main
    }

    /**
     * Mia gets one follower and an avatar file on the server, so the header can show her name, the
     * counts, her age and the loaded photo.
     */
    @Test
    fun mineTabShowsOwnProfileFromServer() {
        val me = AppRun.logIn("Mia")
        // Adding Mia to Fan's following list gives Mia one follower, which is the "1" the header
        // must show.
        val fan = AppRun.server.state().addUser("Fan", "", 1)
        AppRun.server.state().following(fan.id).add(me.id)
        // an avatar uploaded earlier, served by the server
        AppRun.server.state().files["files/mia.png"] = AppRun.photo().readBytes()
        // The avatar URL points back at the test server's file, so the image can only appear once
        // the app has fetched it.
        me.info["img_url_head"] = AppRun.server.baseUrl() + "files/mia.png"
        // 30 years old tomorrow
        me.info["birthday"] = java.time.LocalDate.now().minusYears(30).plusDays(1).toString()
        val main = openMineTab()
        assertEquals(getDestinationId("http://mine/home"), navController(main).currentDestination?.id)
        val avatar = (current(main) as MineFragment).mBinding.avatarView
        show("mine-home", main)
        // The photo loads after the page is shown, so the test waits until the avatar's centre
        // pixel has the test photo's colour.
        AppRun.waitFor { AppRun.centreColour(avatar) == AppRun.PHOTO_COLOUR }
        val texts = show("mine-home", main)
        assertTrue(texts.toString(), texts.contains("Mia"))
        assertTrue(texts.toString(), texts.containsAll(listOf("关注", "粉丝", "1", "29岁")))
        // the tab bar's 组局 tab turns the pager
        val mine = current(main) as com.lorledor.mine.ui.MineFragment
        // The indicator's second child is tapped and the pager must follow to index 1.
        AppRun.tap(mine.mBinding.indicator.getChildAt(1))
        assertEquals(1, mine.mBinding.pager.currentItem)
    }

    @Test
    fun otherUsersPageFollowsThroughTheExport() {
        val me = AppRun.logIn("Mia")
        val other = AppRun.server.state().addUser("Bob", "", 1)
        val main = AppRun.launch()
        // Opens another user's home through the module's export, not through the UI, with
        // FROM.HOME as the source.
        MineExports.mineExport.openUserHome(navController(main), other.id, FROM.HOME)
        idle(800)
        assertTrue(show("mine-user", main).contains("Bob"))
        // The page has one follow button; findSubscribe takes the first in tree order and the !!
        // fails the test if there is none.
        AppRun.tap(findSubscribe(main.window.decorView)!!)
        AppRun.waitFor { AppRun.server.state().following(me.id).contains(other.id) }
    }

    /**
     * Depth-first search that returns the view itself if it is a SubscribeButton, otherwise the
     * first match among its children in order, or null.
     */
    private fun findSubscribe(v: View): SubscribeButton? = v as? SubscribeButton
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findSubscribe(g.getChildAt(it)) } }

    /**
     * Lazy pre-order walk: the root first, then each child's subtree in child order, so first { }
     * stops at the earliest match.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun tapText(root: View, text: String) {
        // Checks only the view's own visibility, not its parents', and clicks with performClick,
        // so the touch position plays no part.
        views(root).first { it is TextView && it.text.toString() == text && it.visibility == View.VISIBLE }.performClick()
        idle(800)
    }

    /** Taps the shown view with this text where the screen draws it (a piled or hidden one is missed). */
    private fun tapOn(root: View, text: String) {
        // isShown also requires every ancestor to be visible, and AppRun.tap presses where the
        // view is drawn, so a view covered by another is missed.
        AppRun.tap(views(root).first { it is TextView && it.text.toString() == text && it.isShown })
        idle(800)
    }

    /**
     * Null when no toast has been shown or its view holds no TextView; otherwise the text of the
     * first TextView in it.
     */
    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.let { v -> views(v).firstNotNullOfOrNull { (it as? TextView)?.text?.toString() } }

    /** 我的 tab -> menu icon -> the slide menu's window. */
    private fun openMenu(main: MainActivity): View {
        // The menu icon is found as the toolbar TextView that has a start drawable and a click
        // listener, not by its text.
        val toolbar = views(current(main)!!.requireView()).first { it is PsnToolbar }
        AppRun.tap(views(toolbar).first { it is TextView && it.compoundDrawablesRelative[0] != null && it.hasOnClickListeners() })
        idle(800)
        // single() fails unless exactly one slide menu is open; its dialog window is returned
        // because the menu's rows live there and not in the activity's window.
        val menu = (current(main)!!.parentFragmentManager.fragments.filterIsInstance<SlideMenuDialogFragment>()).single()
        return menu.dialog!!.window!!.decorView
    }

    /** 我的 tab -> menu icon -> slide menu -> 设置. */
    private fun openSettings(main: MainActivity) {
        tapOn(openMenu(main), "设置")
        assertEquals(getDestinationId("http://mine/setting"), navController(main).currentDestination?.id)
    }

    @Test
    fun settingsLogoutGoesToLoginAndEndsTheSession() {
        AppRun.logIn("Mia")
        // The token is read before logging out, so the test can check afterwards that the server
        // no longer knows it.
        val token = SPUtils.getInstance().getString("USER_TOKEN")
        val main = openMineTab()
        openSettings(main)
        assertTrue(show("mine-setting", main).containsAll(listOf("清除缓存", "意见反馈", "关于我们")))
        AppRun.tap(views(main.window.decorView).first { it is TextView && it.text.toString() == "退出登录" })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(show("mine-logout-dialog", main, dialog).containsAll(listOf("确认退出吗?", "确定", "再考虑一下")))
        AppRun.tap(views(dialog.window!!.decorView).first { it is TextView && it.text.toString() == "确定" })
        idle(1000)
        // Confirming the dialog must end the session on the server as well as leave for the login
        // page.
        assertNull(AppRun.server.state().userByToken(token))
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun aboutShowsVersionAndChecksForUpdate() {
        AppRun.logIn("Mia")
        val main = openMineTab()
        openSettings(main)
        tapText(main.window.decorView, "关于我们")
        assertTrue(show("mine-about", main).contains("Version 1.0"))
        tapOn(main.window.decorView, "检查更新")
        // the answer comes from the server on another thread
        repeat(30) { if (ShadowToast.getLatestToast() == null) { Thread.sleep(100); idle(100) } }
        assertEquals("已经是最新版本啦", toastText())
    }

    @Test
    fun followsListShowsFollowedUsersAndARowOpensTheUser() {
        val me = AppRun.logIn("Mia")
        val bob = AppRun.server.state().addUser("Bob", "", 1)
        AppRun.server.state().following(me.id).add(bob.id)
        val main = openMineTab()
        // the follows count's box (count over its label) opens the list
        AppRun.tap(views(main.window.decorView).first { it is TextView && it.text.toString() == "关注" && it.isShown }.parent as View)
        idle(800)
        assertEquals(getDestinationId("http://mine/follows?title={title}&type={type}&user_id={user_id}"), navController(main).currentDestination?.id)
        AppRun.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "Bob" && it.isShown } }
        show("mine-follows", main)
        // The row's follow button on a followed user asks for confirmation; confirming with 确定
        // must remove Bob from Mia's follows on the server.
        AppRun.tap(findSubscribe(current(main)!!.requireView())!!)
        idle(500)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        AppRun.waitFor { !AppRun.server.state().following(me.id).contains(bob.id) }
        var row = views(main.window.decorView).first { it is TextView && it.text.toString() == "Bob" && it.isShown }
        // Climbs from the name's TextView to the direct child of the RecyclerView, the row itself,
        // whose click opens the user.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        AppRun.tap(row)
        idle(800)
        assertEquals(getDestinationId("http://mine/user"), navController(main).currentDestination?.id)
    }

    @Test
    fun feedbackFromSettingsReachesTheServer() {
        val me = AppRun.logIn("Mia")
        val main = openMineTab()
        openSettings(main)
        tapText(main.window.decorView, "意见反馈")
        // The feedback page's first EditText is taken as the input; it is set through its text
        // property further down.
        val input = views(current(main)!!.requireView()).first { it is android.widget.EditText } as TextView
        show("mine-feedback", main)
        tapOn(main.window.decorView, "提交")
        // An empty submit only gives this toast; the later wait looks for the typed content on the
        // server.
        assertEquals("请输入详细的问题描述", toastText())
        input.text = "The map is slow"
        tapOn(main.window.decorView, "提交")
        // The feedback is matched by both user_id and content, so only this user's message counts.
        AppRun.waitFor { AppRun.server.state().feedback.any { it["user_id"] == me.id && it["content"] == "The map is slow" } }
        AppRun.waitFor { toastText() == "提交成功，感谢反馈" }
    }

    /**
     * Needs the mine tab showing, because openSettings starts from its menu.
     */
    private fun openAccountSecurity(main: MainActivity) {
        openSettings(main)
        tapText(main.window.decorView, "账号与安全")
        assertEquals(getDestinationId("http://mine/account_security"), navController(main).currentDestination?.id)
    }

    @Test
    fun accountDeletionSendsTheReasonAndLeavesForLogin() {
        val me = AppRun.logIn("Mia")
        me.info["phone_num"] = "13812345678"
        val main = openMineTab()
        openAccountSecurity(main)
        // The phone number is shown with its middle four digits masked: 13812345678 becomes
        // 138****5678.
        assertTrue(show("mine-account", main).containsAll(listOf("138****5678", "立即认证")))
        tapOn(main.window.decorView, "注销账号")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "其他原因")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定注销")
        // The reason 其他原因 reaches the server as logoff_reason 4; number returns 0 while the field
        // is unset.
        AppRun.waitFor { me.number("logoff_reason", 0) == 4 }
        AppRun.waitFor { navController(main).currentDestination?.id == getDestinationId("http://login/home") }
    }

    @Test
    fun authStateLabelFollowsTheServerStatus() {
        val me = AppRun.logIn("Mia")
        me.info["phone_num"] = "13812345678"
        // With auth_status 2 the row reads 审核中 and tapping it only shows a toast; later tests use
        // 1 for done and 0 for none.
        me.info["auth_status"] = 2
        val main = openMineTab()
        openAccountSecurity(main)
        assertTrue(show("mine-account-pending", main).contains("审核中"))
        tapOn(main.window.decorView, "实名认证")
        assertEquals("正在审核中，请耐心等候", toastText())
    }

    /** Once authenticated, the auth row shows the auth status dialog with the name and ID number (no re-auth button here). */
    @Test
    fun authStatusDialogShowsTheVerifiedId() {
        val me = AppRun.logIn("Mia")
        me.info.putAll(mapOf("auth_status" to 1, "id_name" to "张三", "id_number" to "11010519491231002X"))
        val main = openMineTab()
        openAccountSecurity(main)
        tapText(main.window.decorView, "实名认证")
        show("mine-auth-state-dialog", main, ShadowDialog.getLatestDialog())
        val texts = views(ShadowDialog.getLatestDialog().window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        // The list must equal these three texts in this order, so any further shown text, such as
        // a re-auth button, fails it.
        assertTrue(texts.toString(), texts == listOf("已完成实名认证", "张三", "11010519491231002X"))
    }


    /** 我的 tab -> 编辑资料. */
    private fun openEditProfile(main: MainActivity): EditProfileFragment {
        tapOn(main.window.decorView, "编辑资料")
        assertEquals(getDestinationId("http://mine/edit_profile"), navController(main).currentDestination?.id)
        // The cast fails the test if the current page is not the edit page.
        return current(main) as EditProfileFragment
    }

    @Test
    fun schoolSearchReturnsTheTappedSchool() {
        AppRun.logIn("Mia")
        val main = openMineTab()
        val edit = openEditProfile(main)
        AppRun.tap(edit.mBinding.school)
        idle(800)
        // Types into the search page's first EditText; the results come from the server, hence the
        // wait for a known school before tapping another.
        views(current(main)!!.requireView()).filterIsInstance<android.widget.EditText>().first().setText("北京")
        AppRun.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "北京师范大学" && it.isShown } }
        show("mine-school", main)
        tapOn(main.window.decorView, "北京大学")
        assertEquals(getDestinationId("http://mine/edit_profile"), navController(main).currentDestination?.id)
        // The tapped school is handed back to the edit page, which must show it after the search
        // page closes.
        assertEquals("北京大学", edit.mBinding.school.text.toString())
    }

    @Test
    fun bioEditorShowsATemplateAndReturnsTheText() {
        AppRun.logIn("Mia")
        val main = openMineTab()
        val edit = openEditProfile(main)
        AppRun.tap(edit.mBinding.note)
        // The editor first shows a template text starting with 喜欢旅行; the test waits for it before
        // typing over it.
        AppRun.waitFor { views(main.window.decorView).any { it is TextView && it.text.startsWith("喜欢旅行") } }
        views(current(main)!!.requireView()).filterIsInstance<android.widget.EditText>().first().setText("Board games and hiking")
        show("mine-intro", main)
        tapOn(main.window.decorView, "完成")
        assertEquals(getDestinationId("http://mine/edit_profile"), navController(main).currentDestination?.id)
        assertEquals("Board games and hiking", edit.mBinding.note.text.toString())
    }

    @Test
    fun editProfileSavesTheNicknameOnTheServer() {
        val me = AppRun.logIn("Mia")
        val main = openMineTab()
        val edit = openEditProfile(main)
        // Waits until the field holds the server's nickname, so the test types only after the page
        // has filled it.
        AppRun.waitFor { edit.mBinding.nameInput.text.toString() == "Mia" }
        show("mine-edit-profile", main)
        edit.mBinding.nameInput.setText("Mia Lee")
        tapOn(main.window.decorView, "保存")
        AppRun.waitFor { me.text("name_nick") == "Mia Lee" }
        // Saving sends the nickname and then returns to the mine home page.
        AppRun.waitFor { navController(main).currentDestination?.id == getDestinationId("http://mine/home") }
    }

    @Test
    fun nicknameCountsWideCharactersTwiceAndNeedsFour() {
        val me = AppRun.logIn("Mia")
        val main = openMineTab()
        val edit = openEditProfile(main)
        AppRun.waitFor { edit.mBinding.nameInput.text.toString() == "Mia" }
        tapText(main.window.decorView, "保存")
        assertEquals("昵称太短了，请重新输入", toastText())
        edit.mBinding.nameInput.setText("小明")
        tapText(main.window.decorView, "保存")
        AppRun.waitFor { me.text("name_nick") == "小明" }
    }

    @Test
    fun genderChangesOnceAndBirthdayLocksAfterIdAuth() {
        val me = AppRun.logIn("Mia")
        me.info["status_update_sex"] = 0
        // With these two fields, the gender row and the birthday row each answer a tap with a
        // toast instead of an editor.
        me.info["auth_status"] = 1
        val main = openMineTab()
        val edit = openEditProfile(main)
        AppRun.tap(edit.mBinding.gender)
        assertEquals("性别不能更改哦", toastText())
        AppRun.tap(edit.mBinding.birthday)
        assertEquals("生日不能更改哦", toastText())
    }

    /** 账号与安全 -> 实名认证 (face page, name and ID number typed) -> its fallback button -> the manual ID auth page. */
    private fun openManualAuth(main: MainActivity, name: String, idNumber: String): ArtificialIdAuthFragment {
        openAccountSecurity(main)
        tapOn(main.window.decorView, "实名认证")
        // The first two EditTexts on the face page are taken in order: the name, then the ID
        // number.
        val (nameEdit, idEdit) = views(current(main)!!.requireView()).filterIsInstance<EditText>().toList()
        nameEdit.setText(name)
        idEdit.setText(idNumber)
        show("mine-face-auth", main)
        // The fallback button opens the manual page, which must be the current destination
        // afterwards.
        tapOn(main.window.decorView, "人脸认证失败？试试人工认证")
        assertEquals(getDestinationId("http://mine/artificial_auth"), navController(main).currentDestination?.id)
        return current(main) as ArtificialIdAuthFragment
    }

    @Test
    fun manualIdAuthUploadsBothPhotosAndSubmits() {
        val me = AppRun.logIn("Mia")
        val main = openMineTab()
        val page = openManualAuth(main, "张三", "11010519491231002X")
        val ui = page.mBinding
        // the face page's name and number fill the empty form (the first input is the name)
        AppRun.waitFor { ui.realNameInput.text.toString() == "11010519491231002X" }
        assertEquals("张三", ui.idNumberInput.text.toString())
        // Storage permissions are granted first, so choosing 相册 reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (photo in listOf(ui.frontPhoto, ui.backPhoto)) {
            AppRun.tap(photo)
            tapText(ShadowDialog.getLatestDialog().window!!.decorView, "相册")
            val shot = Uri.fromFile(File.createTempFile("idcard", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
            // Two results are fed per photo: the gallery pick with RESULT_OK, then the crop answer
            // with PhotoPicker.CROP_RESULT, each to the intent the activity last started for a
            // result.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(shot))
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, PhotoPicker.CROP_RESULT, Intent().setData(shot))
            // The front photo fills img1Field and the back photo img2Field; the loop waits for the
            // one it just set.
            AppRun.waitFor { (if (photo == ui.frontPhoto) page.viewModel.img1Field else page.viewModel.img2Field).get() != null }
        }
        show("mine-artificial-auth", main)
        tapOn(main.window.decorView, "提交")
        // A manual submission leaves the user pending, auth_status 2, the same value the 审核中 test
        // uses.
        AppRun.waitFor { me.number("auth_status", 0) == 2 }
        assertEquals(listOf("张三", "11010519491231002X"), listOf(me.text("id_name"), me.text("id_number")))
        // Both photos must have been uploaded and stored on the user as non-empty URLs.
        assertTrue(me.text("img_url_front").isNotEmpty() && me.text("img_url_love").isNotEmpty())
        AppRun.waitFor { navController(main).currentDestination?.id == getDestinationId("http://mine/account_security") }
    }

    /** The server's auth wins over the face page's; the inputs' filters; the ID number check; then a missing photo is named. */
    @Test
    fun manualIdAuthFiltersAndChecksBeforeSending() {
        val me = AppRun.logIn("Mia")
        me.info["id_name"] = "李四"
        val main = openMineTab()
        val ui = openManualAuth(main, "张三", "").mBinding
        // The server's saved name 李四 replaces the 张三 typed on the face page.
        AppRun.waitFor { ui.idNumberInput.text.toString() == "李四" }
        ui.idNumberInput.setText("Bob张三")
        // The name input drops Latin letters: Bob张三 keeps only 张三.
        assertEquals("张三", ui.idNumberInput.text.toString())
        ui.realNameInput.setText("123")
        tapOn(main.window.decorView, "提交")
        // The three digits 123 are too short for an ID number, so the submit is refused before any
        // photo is looked at.
        assertEquals("请输入正确的身份证号", toastText())
        ui.realNameInput.setText("1101x0119900307123x9")
        // Trace: the x at the fifth place is dropped, the x at the eighteenth place is kept as X,
        // and the trailing 9 is cut, because the input stops at 18 characters.
        assertEquals("11010119900307123X", ui.realNameInput.text.toString())
        tapOn(main.window.decorView, "提交")
        assertEquals("请上传身份证人像面照", toastText())
        // No request changed the status: it still reads 0.
        assertEquals(0, me.number("auth_status", 0))
    }

    @Test
    fun slideMenuOpensCustomerServiceChatAndMyParties() {
        val me = AppRun.logIn("Mia")
        // the login's IM token, so the chat can send
        AppRun.useImToken(server.ImHub.instance().token(me.id))
        val service = AppRun.server.state().addUser("客服", "", 1)
        // type_user 1 marks this user as the one the 联系客服 entry opens, as the targetId check below
        // confirms.
        service.info["type_user"] = "1"
        AppRun.server.state().like(me.id, service.id)
        val main = openMineTab()
        tapOn(openMenu(main), "联系客服")
        AppRun.waitFor { navController(main).currentDestination?.id == getDestinationId("http://message/conversation") }
        // The conversation must open with the service user's id as its targetId argument.
        assertEquals(service.id, current(main)!!.requireArguments().getString("targetId"))
        // customer service is never held back as a greeting waiting for its answer: each text reaches it, voice stays on
        val input = (current(main) as com.lorledor.message.ui.fragment.ConversationFragment).mBinding.inputComponent.binding
        for (text in listOf("my order", "is late")) {
            input.inputEdit.setText(text)
            input.inputEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
            // Each text is looked for in the hub's history between the service user and Mia,
            // newest 10, before the next one is sent.
            AppRun.waitFor { server.ImHub.instance().history(service.id, me.id, Long.MAX_VALUE, 10).any { it.content.contains(text) } }
            // The voice input stays enabled after each send.
            assertTrue(input.voiceInputView.voiceEnable)
        }
        app.im.MessageExportHolder.messageExport.clear()
        navController(main).popBackStack()
        idle()
        tapOn(openMenu(main), "我的组局")
        assertEquals(getDestinationId("http://party/my_party"), navController(main).currentDestination?.id)
        // My parties opens for the logged-in user, passed as the user_id argument.
        assertEquals(me.id, current(main)!!.requireArguments().getString("user_id"))
    }

    @Test
    fun settingsClearsTheImageCache() {
        AppRun.logIn("Mia")
        val main = openMineTab()
        openSettings(main)
        // Before clearing, some shown label ends in M, the cache size.
        assertTrue(views(main.window.decorView).any { it is TextView && it.text.endsWith("M") && it.isShown })
        tapText(main.window.decorView, "清除缓存")
        assertEquals("清除成功", toastText())
        // After clearing, the size reads 0.0M.
        assertTrue(show("mine-setting-cleared", main).contains("0.0M"))
    }

    @Test
    fun aboutOpensTheUserAgreementPage() {
        AppRun.logIn("Mia")
        val main = openMineTab()
        openSettings(main)
        tapText(main.window.decorView, "关于我们")
        tapOn(main.window.decorView, "用户协议")
        assertEquals(getDestinationId("http://common/web"), navController(main).currentDestination?.id)
        // The agreement opens in the shared web page with this URL as its argument.
        assertEquals("http://www.appsite.example/protocol/user.html", current(main)!!.requireArguments().getString("url"))
    }
}
