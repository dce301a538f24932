package com.lorledor.party

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.party.AppRun.idle
import com.lorledor.party.AppRun.navController
import com.lorledor.party.AppRun.show
import com.lorledor.party.view.MainTabLayout
import com.navigation.navigation.getDestinationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as a user meets it: the launcher (WelcomeActivity) leads to MainActivity, which shows the login page when
 * logged out and the party home tab with its tab bar when logged in. Each screen's texts are printed and a PNG of it is saved
 * under target/start/ (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun prepare() = AppRun.prepare()

    @Test
    fun firstRunLoggedOutReachesLoginPage() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1100)
        // the user pages through the splash; its last page shows the open button
        welcome.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 2
        idle(500)
        show("first-run-splash", welcome)
        val open = welcome.findViewById<View>(R.id.tv_open)!!
        assertEquals(View.VISIBLE, open.visibility)
        AppRun.tap(open)
        val main = AppRun.startMain(welcome)
        assertTrue(show("logged-out-main", main).isNotEmpty())
        assertEquals(getDestinationId("http://login/home"), navController(main).currentDestination?.id)
    }

    @Test
    fun loggedInReachesPartyHomeTabWithTabBar() {
        AppRun.logIn()
        val main = AppRun.launch()
        assertTrue(show("logged-in-main", main).isNotEmpty())
        assertEquals(getDestinationId("http://party/home"), navController(main).currentDestination?.id)
        assertEquals(View.VISIBLE, main.findViewById<MainTabLayout>(R.id.tabLayout)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.main_tab_control)!!.visibility)
    }

    @Test
    fun tappingATabSwitchesToIt() {
        AppRun.logIn()
        val main = AppRun.launch()
        for ((label, url) in listOf("动态" to "http://dynamic/home", "消息" to "http://message/home", "我的" to "http://mine/home")) {
            AppRun.tapTab(main, label)
            assertEquals(url, getDestinationId(url), navController(main).currentDestination?.id)
        }
    }
}
