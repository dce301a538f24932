package com.lorledor.party

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.party.view.MainTabLayout
import com.navigation.navigation.getDestinationId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiState
import server.LocalApiServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start as a user meets it: the launcher (WelcomeActivity) leads to MainActivity, which shows the login page when
 * logged out and the party home tab with its tab bar when logged in. Each screen's texts are printed and a PNG of it is saved
 * under target/start/ (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        // one server for the class: the app keeps its REST client, built with the first base URL, in a static
        private val server = LocalApiServer(ApiState.seeded()).start()

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun start() {
        System.setProperty("app.baseUrl", server.baseUrl())
        // SPUtils keeps its preferences in a static instance that outlives a test's application
        SPUtils.getInstance().clear()
        // the system starts the manifest's provider with the process; Robolectric leaves that to the test
        Robolectric.setupContentProvider(CommonContentProvider::class.java, "com.lorledor.party.common.provider")
    }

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
        open.performClick()
        val main = startNext(welcome)
        show("logged-out-main", main)
        assertEquals(getDestinationId("http://login/home"), navHost(main).navController.currentDestination?.id)
    }

    @Test
    fun loggedInReachesPartyHomeTabWithTabBar() {
        val user = server.state().addUser("Ann", "", 2)
        val token = server.state().login(user)
        SPUtils.getInstance().put("is_first_open", false)
        SPUtils.getInstance().put("login_token", """{"type":"code","token":"$token","step_info":3,"user_id":"${user.id}"}""")
        SPUtils.getInstance().put("USER_TOKEN", token)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1100)
        val main = startNext(welcome)
        show("logged-in-main", main)
        assertEquals(getDestinationId("http://party/home"), navHost(main).navController.currentDestination?.id)
        val tabs = main.findViewById<MainTabLayout>(R.id.tabLayout)
        assertEquals(View.VISIBLE, tabs!!.visibility)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("the launcher starts the next screen", intent)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(500)
        return main
    }

    private fun navHost(main: Activity) =
        (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Prints the texts the screen shows and saves a PNG of it. */
    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[$name] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts.isNotEmpty() || name.contains("splash"))
    }
}
