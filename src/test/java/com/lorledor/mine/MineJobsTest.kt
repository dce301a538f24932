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
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.lorledor.party.view.MainTabLayout
import com.navigation.navigation.getDestinationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The mine area's jobs, each run from the app's start as a logged-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {

    @Before
    fun prepare() = AppRun.prepare()

    /** Taps the tab bar's tab with this label. */
    private fun tapTab(main: MainActivity, label: String) {
        val tabs = main.findViewById<MainTabLayout>(R.id.tabLayout)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { tab -> tab is ViewGroup && (0 until tab.childCount).any { (tab.getChildAt(it) as? TextView)?.text == label } }
            .performClick()
        idle(800)
    }

    private fun openMineTab(): MainActivity {
        val main = AppRun.launch()
        tapTab(main, "我的")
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
}
