package com.lorledor.common

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.party.support.resolveSpec
import com.garvenix.feature.vo.Status
import com.lorledor.common.clip.NewCropActivity
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.PartyDateChooser
import com.lorledor.common.picker.SingleOptionPicker
import com.lorledor.common.ui.PhotoViewActivity
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.viewmodel.PublishImagesViewModel
import com.lorledor.dynamic.ui.DynamicPublishFragment
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.R
import com.navigation.navigation.navigateTo
import crop.CropImageView
import crop.cropWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import picker.PickerState
import server.ApiState
import picker.WheelView
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonJobsTest {

    @Before
    fun prepare() = AppRun.prepare()

    private fun wheel(i: Int) = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.optionspicker)!!).getChildAt(i) as WheelView

    /** Turns the shown picker's wheels to the given items and taps Done. */
    private fun pick(vararg items: Int) {
        items.forEachIndexed { i, item -> wheel(i).currentItem = item }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    private fun await(done: () -> Boolean) {
        repeat(100) { if (done()) return; idle(100); Thread.sleep(50) }
    }

    /** The shown view with that text, if any. */
    private fun findText(v: View, text: String): View? = if (!v.isShown) null else if (v is TextView && v.text == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    @Test
    fun photoPreviewOpensOnTappedPhoto() {
        AppRun.logIn()
        val main = AppRun.launch()
        val photos = arrayListOf(AppRun.photo(40, 30).toURI().toString(), AppRun.photo(30, 40).toURI().toString())
        AppRun.navController(main).navigateTo("http://common/photo_preview", bundleOf("photos" to photos, "position" to 1))
        val intent = shadowOf(main).nextStartedActivity
        val preview = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        idle()
        AppRun.show("common-photo-preview", preview)
        val pager = preview.findViewById<ViewPager2>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // the photo is drawn: the middle of the screen has its colour
        await { AppRun.centreColour(preview.window.decorView) == AppRun.PHOTO_COLOUR }
        AppRun.show("common-photo-preview", preview)
        assertEquals(AppRun.PHOTO_COLOUR, AppRun.centreColour(preview.window.decorView))
    }

    @Test
    fun cityPickerHandsOnProvinceAndCity() {
        val main = AppRun.launch()
        var picked: Pair<String, Pair<String, String>>? = null
        CityChooseDialog.show(main, "广东" to "深圳") { label, pair -> picked = label to pair }
        idle()
        // the last choice is shown again: 广东 is the third province, 深圳 its second city
        assertEquals(2, wheel(0).currentItem)
        assertEquals(1, wheel(1).currentItem)
        assertEquals(4, wheel(1).adapter.itemsCount)
        // the user turns the first wheel to 浙江: the second is refilled with its three cities
        wheel(0).currentItem = 3
        shadowOf(wheel(0)).onValueChangeListener.onValueChange(wheel(0), 2, 3)
        assertEquals(3, wheel(1).adapter.itemsCount)
        pick(3, 2)
        assertEquals("浙江" to "温州", picked!!.second)
    }

    @Test
    fun singleOptionAndDatePickersHandOnTheChoice() {
        val main = AppRun.launch()
        var index = -1
        SingleOptionPicker.show(main, listOf("男", "女"), 1) { index = it }
        idle()
        assertEquals(1, wheel(0).currentItem)
        pick(0)
        assertEquals(0, index)
        var chosen: Triple<Long, String, String>? = null
        PartyDateChooser.show(main, null to null) { millis, date, time -> chosen = Triple(millis, date, time) }
        idle()
        pick(1, 37)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }
        assertEquals(Triple(tomorrow.timeInMillis / 60000, String.format("%tF", tomorrow), "18:30"), chosen!!.let { Triple(it.first / 60000, it.second, it.third) })
    }

    @Test
    fun confirmDialogRunsItsCallback() {
        val main = AppRun.launch()
        var confirmed = false
        main.psnDialog {
            title = "确认退出吗?"
            setConfirmButton { confirmed = true; false }
        }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.show("common-confirm-dialog", main, dialog).containsAll(listOf("确认退出吗?", "确定", "再考虑一下")))
        AppRun.tap(findText(dialog.window!!.decorView, "确定")!!)
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    /** A newer release at the start: the upgrade dialog's button starts the download, its close icon hands on to the notification prompt. */
    @Test
    fun upgradeDialogDownloadsThenClosesToTheNotificationPrompt() {
        AppRun.server.state().release = ApiState.Release(99, 0, "新的组局玩法")
        try {
            AppRun.logIn()
            // the provider asks for the init info (with the version) again, as a new process would
            Robolectric.setupContentProvider(CommonContentProvider::class.java, "com.lorledor.party.common.provider")
            idle()
            val main = AppRun.launch()
            val upgrade = ShadowDialog.getLatestDialog()
            assertTrue(AppRun.show("common-upgrade-dialog", main, upgrade).containsAll(listOf("立即更新", "新的组局玩法")))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val button = findText(upgrade.window!!.decorView, "立即更新")!!
            AppRun.tap(button)
            assertEquals("下载中", (button as TextView).text.toString())
            assertEquals(1, shadowOf(main.getSystemService(DownloadManager::class.java)).requestCount)
            AppRun.tap(upgrade.findViewById(R.id.iv_close)!!)
            assertFalse(upgrade.isShowing)
            resolveSpec<Any>("notification_key").post(1)
            idle()
            val prompt = ShadowDialog.getLatestDialog()
            assertTrue(AppRun.show("common-notification-dialog", main, prompt).contains("去开启"))
            AppRun.tap(prompt.findViewById(R.id.tv_open)!!)
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
        } finally {
            AppRun.server.state().release = ApiState.Release(1, 0, "First release")
        }
    }

    @Test
    fun noNetworkPlaceholderRefreshesList() {
        AppRun.logIn()
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        val main = AppRun.launch()
        await { findText(main.window.decorView, "网络未连接") != null }
        AppRun.show("common-no-network", main)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        AppRun.tap(findText(main.window.decorView, "刷新")!!)
        await { findText(main.window.decorView, "网络未连接") == null }
        assertEquals(null, findText(main.window.decorView, "网络未连接"))
    }

    @Test
    fun pickedPhotoGoesThroughCropToCaller() {
        AppRun.logIn()
        val main = AppRun.launch()
        val fragment = current(main)!!
        PickerState.crop = true
        val shot = Uri.fromFile(AppRun.photo(60, 40))
        var path: String? = null
        // the gallery's answer opens the crop screen on the photo
        PhotoPicker.onResult(fragment, 1001, Activity.RESULT_OK, Intent().setData(shot)) { path = it }
        val crop = shadowOf(main).nextStartedActivity
        assertEquals(NewCropActivity::class.java.name, crop.component!!.className)
        assertEquals(shot, crop.data)
        // the cropped photo, small enough to be sent as it is, reaches the caller
        PhotoPicker.onResult(fragment, 1003, PhotoPicker.CROP_RESULT, Intent().setData(shot)) { path = it }
        await { path != null }
        assertEquals(shot.path, path)
    }

    @Test
    fun cropKeepsWindowCoveredAndCutsIt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(AppRun.photo(600, 400)))
        val controller = Robolectric.buildActivity(NewCropActivity::class.java, intent).setup()
        val crop = controller.get()
        crop.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)); layout(0, 0, 720, 1280) }
        idle()
        val image: CropImageView = crop.cropLayout.imageView
        val window = cropWindow(image.width, image.height, image.horizontalPadding, image.ratio)
        val inner = android.graphics.RectF(window).apply { inset(0.5f, 0.5f) }
        assertTrue("${image.imageBounds()} covers $window", image.imageBounds().contains(inner))
        // a drag far to the right stops where the picture's left edge meets the window's
        image.cropMatrix.postTranslate(5000f, 0f)
        image.keepWindowCovered()
        assertTrue(image.imageBounds().contains(inner))
        assertEquals(window.left, image.imageBounds().left, 0.5f)
        crop.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val result = shadowOf(crop)
        assertEquals(PhotoPicker.CROP_RESULT, result.resultCode)
        val out = BitmapFactory.decodeFile(result.resultIntent.data!!.path)
        assertEquals(window.width().toInt(), out.width)
    }

    @Test
    fun publishGridAddsUploadsRemovesAndPublishesPhotos() {
        val me = AppRun.logIn()
        val main = AppRun.launch()
        AppRun.tapTab(main, "动态")
        main.findViewById<View>(R.id.iv_publish)!!.performClick()
        idle(800)
        val page = current(main) as DynamicPublishFragment
        val grid = page.recyclerView
        // the add slot opens the camera / album sheet; the album's answer is added and uploaded at once
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        AppRun.show("common-option-sheet", main, ShadowDialog.getLatestDialog())
        AppRun.tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "相册")!!)
        val shot = AppRun.photo(50, 50)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        await { AppRun.server.state().files.size == 1 }
        await { grid.adapter!!.itemCount == 2 }
        // a second photo, then its close button takes it out again
        page.onActivityResult(1001, Activity.RESULT_OK, Intent().setData(Uri.fromFile(AppRun.photo(40, 40))))
        await { grid.adapter!!.itemCount == 3 }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_close)!!.performClick()
        await { grid.adapter!!.itemCount == 2 }
        page.mBinding.contentEditText.setText("with a photo")
        page.mBinding.publishButton.performClick()
        await { AppRun.server.state().posts.any { it.userId == me.id } }
        val post = AppRun.server.state().posts.first { it.userId == me.id }
        assertEquals(1, post.images.size)
        assertTrue(AppRun.server.state().files.keys.any { post.images[0].endsWith(it) })
    }

    @Test
    fun failedUploadKeepsLocalCopyForPublish() {
        AppRun.launch()
        val model = PublishImagesViewModel()
        val path = AppRun.photo(50, 50).absolutePath
        // the server takes only the app's upload types
        val upload = model.uploader.uploadWhenAdded(path, "POSTER", null)
        upload.observeForever { }
        await { upload.value?.status == Status.ERROR }
        assertEquals(Status.ERROR, upload.value!!.status)
        assertFalse(model.uploader.uploadedUrls[path]!!.startsWith("http"))
    }

    @Test
    fun emptyFeedShowsTheEmptyViewAfterTheNetworkCheck() {
        AppRun.logIn()
        val main = AppRun.launch()
        AppRun.tapTab(main, "动态")
        // the following page is empty (Ann follows nobody): BackgroundTask finds the API host reachable and no data
        await { AppRun.show("empty-feed", main).contains("还没有好友发动态哦") }
        assertTrue(AppRun.show("empty-feed", main).contains("no data found"))
    }
}
