/*
 * Forwards the app's keyboard, focus and status-bar calls to utilcode's KeyboardUtils and
 * BarUtils, and measures how much of a window the soft keyboard hides.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.abs

/**
 * Soft-keyboard calls under the callers' names, over utilcode's KeyboardUtils.
 */
object ActivityUtil {
    @JvmStatic fun showSoftInput(view: View) = KeyboardUtils.showSoftInput(view)
    @JvmStatic fun showSoftInput(activity: Activity) = KeyboardUtils.showSoftInput(activity)
    @JvmStatic fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)
    @JvmStatic fun hideSoftInput(window: Window) = KeyboardUtils.hideSoftInput(window)
    @JvmStatic fun hideSoftInput(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
    /**
     * With no focused view nothing happens.
     */
    @JvmStatic fun clearFocus(activity: Activity) { activity.currentFocus?.clearFocus() }
    @JvmStatic fun setTransparentStatus(window: Window) = BarUtils.transparentStatusBar(window)

    /**
     * Height of the window hidden under the soft keyboard: 0 while only the system bars cover it.
     */
    @JvmStatic fun getVisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val rect = Rect()
        // The visible frame leaves out what system windows cover, so its bottom rises when the
        // keyboard opens.
        decorView.getWindowVisibleDisplayFrame(rect)
        val delta = abs(decorView.bottom - rect.bottom)
        // A gap no bigger than status plus navigation bar counts as bars. Example: bars 24 and 48
        // give 72; a gap of 72 answers 0, a gap of 900 answers 900.
        return if (delta <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()) 0 else delta
    }
}
