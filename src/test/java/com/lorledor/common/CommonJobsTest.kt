package com.lorledor.common

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.showOptionsPicker
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.PartyDateChooser
import com.lorledor.common.picker.SingleOptionPicker
import com.lorledor.common.ui.WebFragment
import com.lorledor.common.utils.psnDialog
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import picker.WheelView
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonJobsTest {

    @Before
    fun prepare() = AppRun.prepare()

    /** The shown picker's wheels: turns them to the given items and taps Done. */
    private fun pick(vararg items: Int) {
        val root = ShadowDialog.getLatestDialog().findViewById<View>(R.id.optionspicker) as android.view.ViewGroup
        items.forEachIndexed { i, item -> (root.getChildAt(i) as WheelView).currentItem = item }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun agreementLinkOpensWebPage() {
        val main = AppRun.launch()
        main.findViewById<View>(R.id.tv_protocal).performClick()
        idle()
        val web = current(main) as WebFragment
        assertTrue(AppRun.show("common-web", main).contains("用户协议"))
        val webView = web.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("http://www.site.example/protocol/user.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun cityPickerHandsOnProvinceAndCity() {
        val main = AppRun.launch()
        var picked: Pair<String, Pair<String, String>>? = null
        CityChooseDialog.show(main, "广东" to "深圳") { label, pair -> picked = label to pair }
        idle()
        val wheels = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.optionspicker)
        // the last choice is shown again: 广东 is the third province, 深圳 its second city
        assertEquals(2, (wheels.getChildAt(0) as WheelView).currentItem)
        assertEquals(1, (wheels.getChildAt(1) as WheelView).currentItem)
        pick(0, 0)
        assertEquals("北京" to ("北京" to "北京"), picked)
    }

    @Test
    fun singleOptionAndDatePickersHandOnTheChoice() {
        val main = AppRun.launch()
        var index = -1
        SingleOptionPicker.show(main, listOf("男", "女"), 1) { index = it }
        idle()
        pick(0)
        assertEquals(0, index)
        var chosen: Triple<Long, String, String>? = null
        PartyDateChooser.show(main, null to null) { millis, date, time -> chosen = Triple(millis, date, time) }
        idle()
        pick(1, 37)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }
        assertEquals(String.format("%tF", tomorrow), chosen!!.second)
        assertEquals("18:30", chosen!!.third)
        assertEquals(tomorrow.timeInMillis / 60000, chosen!!.first / 60000)
    }

    @Test
    fun linkedWheelFollowsFirstWheel() {
        val main = AppRun.launch()
        var picked = intArrayOf()
        showOptionsPicker(main) {
            options1 = listOf("a", "b")
            options2 = listOf(listOf("a1"), listOf("b1", "b2", "b3"))
            listener = picker.OptionsSelectListener { o1, o2, _, _ -> picked = intArrayOf(o1, o2) }
        }
        idle()
        val wheels = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.optionspicker)
        val first = wheels.getChildAt(0) as WheelView
        val second = wheels.getChildAt(1) as WheelView
        assertEquals(1, second.adapter.itemsCount)
        // the user turns the first wheel to "b": the second is refilled with b's three entries
        first.currentItem = 1
        shadowOf(first).onValueChangeListener.onValueChange(first, 0, 1)
        assertEquals(3, second.adapter.itemsCount)
        pick(1, 2)
        assertEquals(listOf(1, 2), picked.toList())
    }

    @Test
    fun confirmDialogRunsCallbacks() {
        val main = AppRun.launch()
        var confirmed = false
        main.psnDialog {
            title = "确认退出吗?"
            setConfirmButton { confirmed = true; false }
        }
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppRun.show("common-dialog", main).isNotEmpty())
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }
}
