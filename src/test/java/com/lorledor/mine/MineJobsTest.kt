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
import org.junit.Assert.assertNull
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The mine area's jobs, each run from the app's start as a logged-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {

    @Before
    fun prepare() = AppRun.prepare()

    private fun openMineTab(): MainActivity {
        val main = AppRun.launch()
        AppRun.tapTab(main, "我的")
        return main
    }

    @Test
    fun mineTabShowsOwnProfileFromServer() {
        val me = AppRun.logIn("Mia")
        val fan = AppRun.server.state().addUser("Fan", "", 1)
        AppRun.server.state().following(fan.id).add(me.id)
        val main = openMineTab()
        assertEquals(getDestinationId("http://mine/home"), navController(main).currentDestination?.id)
        val texts = show("mine-home", main)
        assertTrue(texts.toString(), texts.contains("Mia"))
        assertTrue(texts.toString(), texts.containsAll(listOf("关注", "粉丝", "1")))
    }

    @Test
    fun otherUsersPageFollowsThroughTheExport() {
        val me = AppRun.logIn("Mia")
        val other = AppRun.server.state().addUser("Bob", "", 1)
        val main = AppRun.launch()
        MineExports.mineExport.openUserHome(navController(main), other.id, FROM.HOME)
        idle(800)
        assertTrue(show("mine-user", main).contains("Bob"))
        findSubscribe(main.window.decorView)!!.performClick()
        idle(800)
        assertTrue(AppRun.server.state().following(me.id).contains(other.id))
    }

    private fun findSubscribe(v: View): SubscribeButton? = v as? SubscribeButton
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findSubscribe(g.getChildAt(it)) } }

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun tapText(root: View, text: String) {
        views(root).first { it is TextView && it.text.toString() == text && it.visibility == View.VISIBLE }.performClick()
        idle(800)
    }

    /** 我的 tab -> menu icon -> slide menu -> 设置. */
    private fun openSettings(main: MainActivity) {
        val toolbar = views(current(main)!!.requireView()).first { it is PsnToolbar }
        views(toolbar).first { it is TextView && it.compoundDrawablesRelative[0] != null && it.hasOnClickListeners() }.performClick()
        idle(800)
        val menu = (current(main)!!.parentFragmentManager.fragments.filterIsInstance<SlideMenuDialogFragment>()).single()
        tapText(menu.dialog!!.window!!.decorView, "设置")
        assertEquals(getDestinationId("http://mine/setting"), navController(main).currentDestination?.id)
    }

    @Test
    fun settingsLogoutGoesToLoginAndEndsTheSession() {
        AppRun.logIn("Mia")
        val token = SPUtils.getInstance().getString("USER_TOKEN")
        val main = openMineTab()
        openSettings(main)
        assertTrue(show("mine-setting", main).containsAll(listOf("清除缓存", "意见反馈", "关于我们")))
        tapText(main.window.decorView, "退出登录")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        idle(1000)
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
        tapText(main.window.decorView, "检查更新")
        // the answer comes from the server on another thread
        repeat(30) { if (ShadowToast.getLatestToast() == null) { Thread.sleep(100); idle(100) } }
        val toast = ShadowToast.getLatestToast()?.view?.let { v -> views(v).firstNotNullOfOrNull { (it as? TextView)?.text?.toString() } }
        assertEquals("已经是最新版本啦", toast)
    }
}
