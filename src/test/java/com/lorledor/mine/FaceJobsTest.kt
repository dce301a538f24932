package com.lorledor.mine

import android.Manifest
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.View
import java.io.OutputStream
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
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
import app.bririlin.res.WbcfStringIds
import app.sybero.SybeRoFragment
import com.webank.facelight.process.FaceVerifyStatus
import com.lorledor.sybero.SybeRoSdk
import com.lorledor.sybero.SybeRoViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
@Config(shadows = [FaceJobsTest.JpegYuvImage::class])
class FaceJobsTest {
    /** The host's YuvImage has no JPEG encoder: the frame's luma as a grey JPEG, through Bitmap.compress. */
    @Implements(YuvImage::class)
    class JpegYuvImage {
        @RealObject
        lateinit var image: YuvImage

        @Implementation
        fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
            val pixels = IntArray(rect.width() * rect.height()) { i ->
                val y = image.yuvData[(rect.top + i / rect.width()) * image.width + rect.left + i % rect.width()].toInt() and 0xff
                (0xff shl 24) or (y shl 16) or (y shl 8) or y
            }
            return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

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
        sdk.compareType = "idCard"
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

    /** Agreeing on the guide page, FaceVerifyActivity as it opens (the camera allowed or not). */
    private fun verifyPage(idNumber: String, camera: Boolean): FaceVerifyActivity {
        val guide = guidePage(loginBehindTheLicenceCheck(idNumber))
        guide.findViewById<CheckBox>(WbcfIds.wbcf_protocal_cb)!!.performClick()
        guide.i.performClick()
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        return Robolectric.buildActivity(FaceVerifyActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
    }

    /** The live check page with the camera allowed, once its camera is open. */
    private fun livePage(idNumber: String): SybeRoFragment {
        val page = verifyPage(idNumber, true).fragmentManager.findFragmentByTag("rootFragment") as SybeRoFragment
        AppRun.waitFor { page.cameraManager?.opened == true && page.faceVerifyStatus.b == FaceVerifyStatus.FINDFACE }
        return page
    }

    /** One preview frame from the front camera: dark, with a bright face-sized patch in the middle when [face]. */
    private fun frame(page: SybeRoFragment, face: Boolean) {
        val camera = page.cameraManager.camera
        val size = camera.parameters.previewSize
        val nv21 = ByteArray(size.width * size.height * 3 / 2) { 40 }
        if (face) for (y in size.height / 5 until size.height * 4 / 5) for (x in size.width / 4 until size.width * 3 / 4) nv21[y * size.width + x] = -56
        shadowOf(camera).invokePreviewCallback(nv21)
    }

    private fun dialogButton(id: Int) = views(ShadowDialog.getLatestDialog().window!!.decorView!!).first { it.id == id }

    /** Behind the licence check: the face in the camera goes through detection to upload and compare; the app saves the auth. */
    @Test
    fun liveCheckToASavedAuth() {
        val me = AppRun.logIn()
        val page = livePage("110105199003070017")
        AppRun.waitFor { frame(page, true); me.text("auth_status") == "1" }
        assertEquals("110105199003070017", me.text("id_number"))
        assertEquals("1", me.text("ks_tries"))
    }

    /** A face lost before the check starts sends it back to finding the face. */
    @Test
    fun lostFaceStartsOver() {
        AppRun.logIn()
        val page = livePage("110105198505120032")
        AppRun.waitFor { frame(page, true); page.faceVerifyStatus.b == FaceVerifyStatus.PREPARE }
        frame(page, false)
        AppRun.waitFor { page.faceVerifyStatus.b == FaceVerifyStatus.FINDFACE }
        assertEquals(page.getString(WbcfStringIds.wbcf_keep_face_in), page.tipTextView.text.toString())
    }

    /** No face within the session's time: the retry dialog; declining hands the app the out-of-time failure, nothing is authenticated. */
    @Test
    fun noFaceInTimeFails() {
        val me = AppRun.logIn()
        val page = livePage("110105197501010042")
        WbCloudFaceVerifySdk.getInstance().x = "0"
        AppRun.waitFor { frame(page, false); ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(WbcfIds.wbcf_dialog_left_button).performClick()
        AppRun.waitFor { me.text("ks_tries") == "1" }
        assertEquals("本人与照片不符", toast())
        assertEquals("", me.text("auth_status"))
    }

    /** Leaving the live check by its back button and confirming is the cancel result: no mismatch told, nothing authenticated. */
    @Test
    fun leavingTheLiveCheck() {
        val me = AppRun.logIn()
        val page = livePage("110105199202020055")
        page.view!!.findViewById<View>(WbcfIds.wbcf_back_rl)!!.performClick()
        dialogButton(WbcfIds.wbcf_dialog_right_button).performClick()
        AppRun.waitFor { me.text("ks_tries") == "1" }
        assertNotEquals("本人与照片不符", toast())
        assertEquals("", me.text("auth_status"))
    }

    /** The SDK's other entries get their ticket and reach initSdk: self-auth by face stops at the licence check, the view model's (no user id) at the param check. */
    @Test
    fun otherEntriesReachTheLicenceCheck() {
        val me = AppRun.logIn()
        val main = AppRun.launch()
        SybeRoSdk.openSybeRoService(me.id, main, main, SybeRoViewModel(), null)
        AppRun.waitFor { toast() == refused }
        ShadowToast.reset()
        SybeRoViewModel().openCloudFaceService()
        AppRun.waitFor { toast() == "传入参数有误！传入参数为空" }
    }

    /** Refusing the camera is the code's permission failure (41002): the page closes, the check counts, nothing is authenticated. */
    @Test
    fun cameraRefused() {
        val me = AppRun.logIn()
        val verify = verifyPage("110105198808080015", false)
        verify.onRequestPermissionsResult(1024, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        AppRun.waitFor { me.text("ks_tries") == "1" }
        assertTrue(verify.isFinishing)
        assertEquals("本人与照片不符", toast())
        assertEquals("", me.text("auth_status"))
    }
}
