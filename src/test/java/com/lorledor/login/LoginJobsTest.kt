package com.lorledor.login

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lorledor.login.ui.InputVerifyCodeFragment
import com.lorledor.login.ui.LoginPhoneFragment
import com.lorledor.login.ui.PerfectInfoStepOneFragment
import com.lorledor.login.ui.PerfectInfoStepSecondFragment
import com.lorledor.login_service.instance
import com.lorledor.login_service.whenLogin
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.waitFor
import com.lorledor.party.AppRun.navController
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.lorledor.party.fragment.PartyFragment
import com.lorledor.party.fragment.PartyListFragment
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity
import com.navigation.navigation.getDestinationId
import app.keyboard.BackPressState
import app.exports.AppExports
import com.lorledor.app_service.IAppExport
import login.AuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The login area's jobs from the app's start (launcher, logged out) against the local server: privacy consent, phone and code,
 * the two profile steps, one-key login's fallback, the agreement pages, the login export and the token's expiry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    private val state get() = AppRun.server.state()

    @Before
    fun prepare() {
        AppRun.prepare()
        // the export (an ApiUtils singleton) outlives a test's process as it would not outlive the app's
        instance.onLogout()
    }

    /** The export reads the device maker once: on a Huawei device the phone page shows its agreement tick, unticked. */
    private fun huawei(on: Boolean) =
        IAppExport::class.java.getDeclaredField("isHuawei").apply { isAccessible = true }.setBoolean(AppExports.appExport, on)

    @After
    fun notHuawei() = huawei(false)


    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun toast(): String? {
        idle()
        return ShadowToast.getLatestToast()?.view?.let { find(it, TextView::class.java)?.text?.toString() }
    }

    /** The view [id] of a showing dialog (the app may show more than one at its start). */
    private fun dialogView(id: Int): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(id) }.lastOrNull()

    /** Launches logged out, agrees to the privacy dialog and asks for a code for [phone]; returns MainActivity on the code page. */
    private fun requestCode(phone: String): MainActivity {
        huawei(true)
        val main = AppRun.launch()
        AppRun.tap(dialogView(R.id.tv_agree)!!)
        val page = current(main) as LoginPhoneFragment
        assertTrue(AppRun.show("login-phone-huawei", main).containsAll(listOf("获取验证码", "《用户协议》", "《隐私政策》")))
        // the tick starts off on a Huawei device; a number of 11 digits ticks it as well
        val tick = find(page.mBinding.root, CheckBox::class.java)!!
        AppRun.tap(tick)
        assertTrue(tick.isChecked)
        AppRun.tap(page.mBinding.phoneInput)
        page.mBinding.phoneInput.setText(phone)
        idle()
        AppRun.tap(page.mBinding.loginButton)
        waitFor { current(main) is InputVerifyCodeFragment }
        return main
    }

    /** Code login of a new user: the code page gets the code the server logged, and the user goes on to profile step one. */
    private fun logInByCode(phone: String): MainActivity {
        val main = requestCode(phone)
        val code = (current(main) as InputVerifyCodeFragment).mBinding.captchaInput
        AppRun.tap(code)
        AppRun.show("login-code", main)
        code.setText(state.verifyCodes[phone])
        waitFor { current(main) is PerfectInfoStepOneFragment }
        return main
    }

    /** A user who logged in by code and left at profile step [step] opens the app again. */
    private fun launchAtStep(step: Int): MainActivity {
        val user = state.addUser("", "", -1)
        val token = state.login(user)
        SPUtils.getInstance().put("hadAgree", true)
        SPUtils.getInstance().put("login_token", """{"type":"code","token":"$token","step_info":$step,"user_id":"${user.id}"}""")
        SPUtils.getInstance().put("USER_TOKEN", token)
        return AppRun.launch()
    }

    /** Profile step one as the user fills it: a photo from the gallery and a nickname, then next. */
    private fun fillStepOne(main: MainActivity, nickname: String) {
        val page = current(main) as PerfectInfoStepOneFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppRun.show("login-step-one", main)
        AppRun.tap(page.mBinding.headerImage)
        val photo = AppRun.photo()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { page.viewModel.nickname.get() == photo.absolutePath }
        // the picked photo draws in the avatar's place
        waitFor { AppRun.centreColour(page.mBinding.headerImage) == AppRun.PHOTO_COLOUR }
        AppRun.show("login-step-one-photo", main)
        AppRun.tap(page.mBinding.nicknameEdit)
        page.mBinding.nicknameEdit.setText(nickname)
        AppRun.tap(page.mBinding.btnNext)
    }

    @Test
    fun privacyDialogAgreeIsKept() {
        val main = AppRun.launch()
        AppRun.show("login-privacy-dialog", main, ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tv_agree) != null })
        AppRun.tap(dialogView(R.id.tv_agree)!!)
        assertTrue(SPUtils.getInstance().getBoolean("hadAgree"))
        // no tick on other devices: the line says that logging in agrees
        assertTrue(AppRun.show("login-phone", main).containsAll(listOf("登录即同意Party", "获取验证码", "《用户协议》", "《隐私政策》")))
        assertEquals("请输入手机号", (current(main) as LoginPhoneFragment).mBinding.phoneInput.hint)
        assertNull(dialogView(R.id.tv_agree))
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun privacyDialogDisagreeClosesTheApp() {
        val main = AppRun.launch()
        AppRun.tap(dialogView(R.id.tv_disagree)!!)
        idle()
        assertFalse(SPUtils.getInstance().getBoolean("hadAgree"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPressedTwiceOnPhonePageLeaves() {
        val main = AppRun.launch()
        AppRun.tap(dialogView(R.id.tv_agree)!!)
        // the press window runs from the last press of an earlier test's app: start this one outside it
        BackPressState.lastTime = 0L
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出", toast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun phoneNumberGetsCodeAndCodePageShowsWhereItWent() {
        val main = requestCode("13812345678")
        val page = current(main) as InputVerifyCodeFragment
        assertTrue(page.mBinding.sendToText.text.contains("138 1234 5678"))
        assertEquals(4, state.verifyCodes["13812345678"]!!.length)
        // the resend link counts down its 60 s
        waitFor { page.mBinding.messageText.text.toString().matches(Regex(".*\\d+s")) }
        assertFalse(page.mBinding.messageText.isEnabled)
        // its tap once the count is out (one second left) asks the server for a new code
        val countdown = InputVerifyCodeFragment::class.java.getDeclaredField("countdown").apply { isAccessible = true }
        countdown.setInt(page, 1)
        waitFor { page.mBinding.messageText.isEnabled }
        state.verifyCodes.remove("13812345678")
        AppRun.tap(page.mBinding.messageText)
        waitFor { state.verifyCodes.containsKey("13812345678") }
        // the answer starts the count again; run out, it stops its timer, which would tick on into the next test
        waitFor { !page.mBinding.messageText.isEnabled }
        countdown.setInt(page, 1)
        waitFor { page.mBinding.messageText.isEnabled }
        // back on the number page with the count out, the same number asks for a new code again
        state.verifyCodes.remove("13812345678")
        AppRun.tap(page.mBinding.backIcon)
        waitFor { current(main) is LoginPhoneFragment }
        AppRun.tap((current(main) as LoginPhoneFragment).mBinding.loginButton)
        waitFor { state.verifyCodes.containsKey("13812345678") }
        waitFor { current(main) is InputVerifyCodeFragment }
        countdown.setInt(current(main), 1)
        waitFor { (current(main) as InputVerifyCodeFragment).mBinding.messageText.isEnabled }
    }

    @Test
    fun codeLoginSavesTokenThatSignsLaterRequests() {
        val main = logInByCode("13912345678")
        val token = SPUtils.getInstance().getString("USER_TOKEN")
        val user = state.userByToken(token)!!
        assertEquals("13912345678", user.info["phone"])
        assertEquals(user.id, instance.getUserId())
        assertFalse(instance.isLoggedIn())
        assertEquals(getDestinationId("http://login/perfect_info_first"), navController(main).currentDestination?.id)
    }

    @Test
    fun profileStepOneUploadsAvatarAndNickname() {
        val main = logInByCode("13700000001")
        fillStepOne(main, "小米")
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://login/perfect_info_second") }
        val user = state.userByToken(SPUtils.getInstance().getString("USER_TOKEN"))!!
        assertEquals("小米", user.info["name_nick"])
        val head = user.info["img_url_head"].toString()
        assertTrue(state.files.containsKey(Uri.parse(head).path!!.substring(1)))
    }

    @Test
    fun profileStepTwoLandsOnMainTabs() {
        val main = launchAtStep(2)
        val page = current(main) as PerfectInfoStepSecondFragment
        AppRun.show("login-step-two", main)
        // 下一步 with nothing chosen asks for the gender, and the page stays
        AppRun.tap(page.mBinding.nextButton)
        assertEquals("请选择性别", toast())
        AppRun.tap(page.mBinding.femaleIcon)
        AppRun.tap(page.mBinding.maleIcon)
        AppRun.tap(page.mBinding.nicknameTextView)
        AppRun.tap((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 2, 7) }.getButton(DialogInterface.BUTTON_POSITIVE))
        // the device has a fix but the geocoder names no place: the city picker opens on its first city
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)!!
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).setProviderEnabled(provider, true)
            shadowOf(manager).setLastKnownLocation(provider, Location(provider))
        }
        AppRun.tap(page.mBinding.nicknameView)
        waitFor { dialogView(R.id.btnSubmit) != null }
        AppRun.tap(dialogView(R.id.btnSubmit)!!)
        assertEquals("北京", page.mBinding.nicknameView.text.toString())
        AppRun.show("login-step-two-filled", main)
        AppRun.tap(page.mBinding.nextButton)
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://party/home") }
        val user = state.userByToken(SPUtils.getInstance().getString("USER_TOKEN"))!!
        assertEquals(listOf("北京", "北京", "1995-03-07", "1"), listOf("prov", "city", "birthday", "sex").map { user.text(it) })
        assertTrue(instance.isLoggedIn())
        // the own profile is loaded once logged in: the party tab shows its city
        waitFor { (current(main) as PartyFragment).mBinding.locationView.text.toString() == "北京" }
        // the party tab's first list is in before the test ends (a late answer would land in the next test)
        waitFor { ((current(main) as PartyFragment).childFragmentManager.fragments.filterIsInstance<PartyListFragment>().firstOrNull()?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun oneKeyLoginUnavailableFallsBackToPhonePage() {
        val main = AppRun.launch()
        assertFalse(AuthState.envAvailable)
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val main = AppRun.launch()
        val text = dialogView(R.id.tv_privacy) as TextView
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans[1].onClick(text)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val web = Robolectric.buildActivity(AuthWebVeiwActivity::class.java, intent).setup().get()
        assertEquals("http://www.appvendor.example/protocol/privacy.html", shadowOf(find(web.window.decorView, WebView::class.java)).lastLoadedUrl)
        // the phone page's own link opens the app's web page
        AppRun.tap(dialogView(R.id.tv_agree)!!)
        AppRun.tap((current(main) as LoginPhoneFragment).mBinding.protocolText)
        idle()
        assertEquals(getDestinationId("http://common/web"), navController(main).currentDestination?.id)
        assertTrue(AppRun.show("common-web", main).contains("用户协议"))
        assertEquals("http://www.site.example/protocol/user.html", shadowOf(find(current(main)!!.requireView(), WebView::class.java)).lastLoadedUrl)
    }

    @Test
    fun loginExportRunsBlocksOnlyWhenLoggedIn() {
        var ran = 0
        launchAtStep(3)
        whenLogin(true) { ran++ }
        instance.onLogout()
        whenLogin(false) { ran++ }
        assertEquals(1, ran)
    }

    @Test
    fun expiredTokenLogsOutToPhonePage() {
        AppRun.logIn()
        state.logout(SPUtils.getInstance().getString("USER_TOKEN"))
        val main = AppRun.launch()
        waitFor { navController(main).currentDestination?.id == getDestinationId("http://login/home") }
        assertNull(SPUtils.getInstance().getString("login_token", null))
        assertFalse(instance.isLoggedIn())
    }

    @Test
    fun numberOutsidePatternOrUntickedAgreementGetsNoCode() {
        huawei(true)
        val main = AppRun.launch()
        AppRun.tap(dialogView(R.id.tv_agree)!!)
        val page = current(main) as LoginPhoneFragment
        page.mBinding.phoneInput.setText("12345678901")
        idle()
        AppRun.tap(page.mBinding.loginButton)
        assertEquals("请输入正确的手机号码", toast())
        page.mBinding.phoneInput.setText("13512345678")
        idle()
        // the user takes the tick off again
        val tick = find(page.mBinding.root, CheckBox::class.java)!!
        AppRun.tap(tick)
        assertFalse(tick.isChecked)
        AppRun.tap(page.mBinding.loginButton)
        assertEquals("请先同意用户协议和隐私政策", toast())
        idle()
        assertTrue(state.verifyCodes.isEmpty() || state.verifyCodes.keys.none { it == "12345678901" || it == "13512345678" })
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun wrongCodeShowsServerMessage() {
        val main = requestCode("13600000000")
        val code = state.verifyCodes["13600000000"]!!
        (current(main) as InputVerifyCodeFragment).mBinding.captchaInput.setText(if (code == "0000") "1111" else "0000")
        waitFor { toast() == "验证码错误" }
        assertTrue(current(main) is InputVerifyCodeFragment)
        // the back icon leads to the phone page again
        AppRun.tap((current(main) as InputVerifyCodeFragment).mBinding.backIcon)
        assertTrue(current(main) is LoginPhoneFragment)
    }

    @Test
    fun shortNicknameIsRefused() {
        val main = launchAtStep(1)
        fillStepOne(main, "abc")
        idle()
        assertEquals("昵称太短了", toast())
        assertEquals(getDestinationId("http://login/perfect_info_first"), navController(main).currentDestination?.id)
    }
}
