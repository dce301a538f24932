package com.lorledor.party

import android.app.Activity
import android.app.Dialog
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UtilsFileProvider
import com.lorledor.common.CommonContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ApiState
import server.LocalApiServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Test helper: the app started from its launcher as a user starts it, against one local server for the whole run (the app keeps
 * its REST client, built with the first base URL, in a static).
 */
object AppRun {
    val server: LocalApiServer by lazy { LocalApiServer(ApiState.seeded()).start() }

    /** Call first in each test (@Before): points the app at the server, clears the prefs and starts the app's provider. */
    fun prepare() {
        System.setProperty("app.baseUrl", server.baseUrl())
        // SPUtils keeps its preferences in a static instance that outlives a test's application
        SPUtils.getInstance().clear()
        // the system starts the manifest's provider with the process; Robolectric leaves that to the test
        // utilcode lists and counts the started activities in a static that outlives a test's application; a new process starts at none
        // (else finishAllActivities would finish the activities of earlier tests as well)
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val impl = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        for ((name, value) in listOf("mForegroundCount" to 0, "mConfigCount" to 0, "mIsBackground" to false))
            lifecycle.getDeclaredField(name).apply { isAccessible = true }.set(impl, value)
        (lifecycle.getDeclaredField("mActivityList").apply { isAccessible = true }.get(impl) as MutableList<*>).clear()
        Robolectric.buildContentProvider(UtilsFileProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.lorledor.party.utilcode.fileprovider"; grantUriPermissions = true })
        Robolectric.setupContentProvider(CommonContentProvider::class.java, "com.lorledor.party.common.provider")
    }

    /** A new server user, logged in on this device as the login page leaves a user who finished the profile steps. */
    fun logIn(nick: String = "Ann", sex: Int = 2): ApiState.User {
        val user = server.state().addUser(nick, "", sex)
        // logged in by phone: every such user has a number
        user.info["phone_num"] = "13800138000"
        val token = server.state().login(user)
        SPUtils.getInstance().put("is_first_open", false)
        SPUtils.getInstance().put("login_token", """{"type":"code","token":"$token","step_info":3,"user_id":"${user.id}"}""")
        SPUtils.getInstance().put("USER_TOKEN", token)
        return user
    }

    /** The login answer's IM token, as LoginToken keeps it. */
    fun useImToken(token: String) {
        val login = SPUtils.getInstance().getString("login_token")
        SPUtils.getInstance().put("login_token", login.replace("}", ",\"rongcloud_token\":\"$token\"}"))
    }

    /** Starts the launcher after a first run (is_first_open false) and returns the MainActivity it leads to. */
    fun launch(): MainActivity {
        SPUtils.getInstance().put("is_first_open", false)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle(1100)
        return startMain(welcome)
    }

    fun startMain(from: Activity): MainActivity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("the launcher starts the next screen", intent)
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(500)
        return main
    }

    /** Taps the tab bar's tab with this label. */
    fun tapTab(main: MainActivity, label: String) {
        val tabs = main.findViewById<ViewGroup>(R.id.tabLayout)!!
        (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.main_tab_tv_item)?.text == label }.performClick()
        idle(800)
    }

    /** Waits for the server's answers (they arrive on OkHttp's threads) until [done]. */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            idle(100)
            if (done()) return
            Thread.sleep(30)
        }
        assertTrue("waited in vain", done())
    }

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** A photo as a gallery holds it: a PNG of one colour, [PHOTO_COLOUR]. */
    fun photo(w: Int = 60, h: Int = 60) = File.createTempFile("photo", ".png").apply {
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(PHOTO_COLOUR) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    const val PHOTO_COLOUR = 0xFF3366CC.toInt()

    /** The colour drawn at the middle of [v], as the screen shows it. */
    fun centreColour(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        .getPixel(v.width / 2, v.height / 2)

    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /** The fragment shown by the nav host. */
    fun current(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Lays out [root], the top view of a window, as the window manager sizes and places that window on the 720x1280 screen (its
     * width, height, gravity and offset; an activity's window fills the screen), and returns where the window sits.
     */
    private fun layOut(root: View): Rect {
        val attrs = root.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
        fun spec(size: Int, full: Int) = when (size) {
            ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.EXACTLY)
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.AT_MOST)
            else -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        }
        root.measure(spec(attrs.width, 720), spec(attrs.height, 1280))
        val place = Rect()
        Gravity.apply(if (attrs.gravity == 0) Gravity.CENTER else attrs.gravity, root.measuredWidth, root.measuredHeight, Rect(0, 0, 720, 1280), attrs.x, attrs.y, place)
        root.layout(0, 0, place.width(), place.height())
        return place
    }

    /**
     * Taps [view] as a finger would: its window is laid out as [show] draws it, and a touch goes to the window at the view's centre,
     * so a control drawn under another, off the screen or with no size is missed.
     */
    fun tap(view: View) {
        val root = view.rootView
        layOut(root)
        // the user scrolls it into sight first, as far as its lists and scroll views go
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val place = layOut(root)
        // where the view lies in its window's top view, which takes the touch
        val box = Rect(0, 0, view.width, view.height).also { (root as ViewGroup).offsetDescendantRectToMyCoords(view, it) }
        val x = box.exactCenterX()
        val y = box.exactCenterY()
        assertTrue("$view is drawn on the screen", view.isShown && view.width > 0 && view.height > 0 && x + place.left in 0f..720f && y + place.top in 0f..1280f)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        idle()
    }

    /**
     * Prints the texts the screen shows, saves a PNG of it under target/start/ and returns the texts. With a [dialog], its own window
     * is drawn sized and placed as the window manager places it (its width, height, gravity and offset) over the dimmed screen.
     */
    fun show(name: String, activity: Activity, dialog: Dialog? = null): List<String> {
        var root = activity.window.decorView
        layOut(root)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        if (dialog != null) {
            root.draw(canvas)
            val attrs = dialog.window!!.attributes
            if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
            root = dialog.window!!.decorView
            val place = layOut(root)
            canvas.translate(place.left.toFloat(), place.top.toFloat())
        }
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[$name] ${(dialog ?: activity).javaClass.simpleName}: ${texts.joinToString(" | ")}")
        root.draw(canvas)
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return texts
    }
}
