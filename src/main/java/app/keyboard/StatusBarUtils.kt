/*
 * Forwards status-bar calls to utilcode's BarUtils; several names share one call: three make the
 * bar transparent, two set light mode for an activity, three set the bar colour.
 */
package app.keyboard

import android.app.Activity
import android.view.Window
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar calls under the callers' names, over utilcode's BarUtils.
 */
object StatusBarUtils {
    /**
     * Height in pixels.
     */
    @JvmStatic fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
    @JvmStatic fun setWindowTransparent(window: Window) = BarUtils.transparentStatusBar(window)
    @JvmStatic fun setTransparent(window: Window) = BarUtils.transparentStatusBar(window)
    @JvmStatic fun setTransparentStatusBar(window: Window) = BarUtils.transparentStatusBar(window)
    @JvmStatic fun setStatusBarLightMode(activity: Activity, light: Boolean) = BarUtils.setStatusBarLightMode(activity, light)
    @JvmStatic fun setLightMode(activity: Activity, light: Boolean) = BarUtils.setStatusBarLightMode(activity, light)
    /**
     * Unlike the activity versions, this takes a window and turns light mode on.
     */
    @JvmStatic fun setLightStatusBar(window: Window) = BarUtils.setStatusBarLightMode(window, true)
    /** The "alpha" the toolbar passes is a whole colour (0 transparent, -1 white). */
    @JvmStatic fun setStatusBarAlpha(activity: Activity, color: Int) { BarUtils.setStatusBarColor(activity, color) }
    /**
     * color is a full ARGB int, not a resource id.
     */
    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) { BarUtils.setStatusBarColor(activity, color) }
    @JvmStatic fun setColor(activity: Activity, color: Int) { BarUtils.setStatusBarColor(activity, color) }
}
