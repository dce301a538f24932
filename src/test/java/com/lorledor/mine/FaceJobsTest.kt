package com.lorledor.mine

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.crypto.AesCrypto
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.navController
import com.lorledor.party.MainActivity
import com.navigation.navigation.navigateTo
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.net.model.Param
import com.webank.facelight.ui.FaceGuideActivity
import com.webank.facelight.ui.FaceVerifyActivity
import app.bririlin.res.WbcfIds
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.FaceService

/** Face real-name auth from the mine tab, and the face check behind the licence check. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceJobsTest {
    private val service = FaceService().start()
    private val refused = "传入参数有误！传入keyLicence不可用"

    @Before
    fun prepare() {
        AppRun.prepare()
        System.setProperty("face.serviceUrl", service.baseUrl())
    }

    @After
    fun stop() = service.stop()

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The text the latest toast shows (the app's toasts have their own view). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { v -> views(v).firstNotNullOfOrNull { (it as? TextView)?.text?.toString() } }

    /** The auth page as account security opens it from the mine tab; types name and id and taps the start button. */
    private fun authPage(name: String, idNumber: String): MainActivity {
        val main = AppRun.launch()
        AppRun.tapTab(main, "我的")
        navController(main).navigateTo("http://mine/face_id_auth")
        idle(800)
        submit(main, name, idNumber)
        return main
    }

    private fun submit(main: MainActivity, name: String, idNumber: String) {
        val page = views(current(main)!!.requireView())
        val (nameEdit, idEdit) = page.filterIsInstance<EditText>().toList()
        nameEdit.setText(name)
        idEdit.setText(idNumber)
        page.first { it is TextView && it.text.toString() == "开始人脸认证" }.performClick()
        idle(1100)
    }

    /** Refused at the licence check: the user sees the code's answer; the face check is not counted and no auth saved. */
    @Test
    fun faceAuthStopsAtTheLicenceCheck() {
        val me = AppRun.logIn()
        authPage("张三", "11010519491231002X")
        AppRun.waitFor { toast() == refused }
        assertEquals("", me.text("ks_tries"))
        assertEquals("", me.text("auth_status"))
    }

    @Test
    fun idNumberAndNameRules() {
        val me = AppRun.logIn()
        val main = authPage("张三", "110105194913310021")
        assertEquals("请输入正确的身份证号", toast())
        submit(main, "Bob", "11010519491231002X")
        assertEquals("请输入正确的真实姓名", toast())
        assertEquals("", me.text("id_number"))
    }

    /** After the refusal, the steps as if the licence had passed: the service's login answer decrypts and opens the guide. */
    private fun loginBehindTheLicenceCheck(idNumber: String): MainActivity {
        val main = authPage("张三", idNumber)
        AppRun.waitFor { toast() == refused }
        val sdk = WbCloudFaceVerifySdk.getInstance()
        Param.setCompareMode("grade")
        Param.setFaceId(sdk.inputData.faceId)
        return main
    }

    /** The service's login answer decrypts under the session key; a user who has not agreed yet gets the guide page. */
    private fun guidePage(main: MainActivity): FaceGuideActivity {
        WbCloudFaceVerifySdk.getInstance().requestLogin(main)
        AppRun.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FaceGuideActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(FaceGuideActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingOnTheGuidePageOpensTheLiveCheck() {
        AppRun.logIn()
        val guide = guidePage(loginBehindTheLicenceCheck("11010519491231002X"))
        guide.findViewById<CheckBox>(WbcfIds.wbcf_protocal_cb)!!.performClick()
        guide.i.performClick()
        assertEquals(FaceVerifyActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }

    /** Backing out hands the app the cancel result: the face check counts, nothing is authenticated. */
    @Test
    fun backingOutIsTheCancelResult() {
        val me = AppRun.logIn()
        // (the service remembers who agreed: another ID number than the agreeing test's)
        guidePage(loginBehindTheLicenceCheck("110105198001010016")).onBackPressed()
        AppRun.waitFor { me.text("ks_tries") == "1" }
        assertEquals("", me.text("auth_status"))
    }

    @Test
    fun answerUnderAnotherKeyIsNotRead() {
        AppRun.logIn()
        val main = loginBehindTheLicenceCheck("11010519491231002X")
        AesCrypto.getInstance().Key = "0123456789abcdef".toByteArray()
        WbCloudFaceVerifySdk.getInstance().requestLogin(main)
        AppRun.waitFor { toast() == "登录刷脸sdk失败！网络异常" }
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
