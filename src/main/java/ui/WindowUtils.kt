package ui

import android.view.Window
import com.blankj.utilcode.util.BarUtils

object WindowUtils {

    /**
     * Lays the pages under a transparent status bar with dark icons; the toolbars add the status bar
     * height themselves.
     */
    fun initWindow(window: Window) {
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarLightMode(window, true)
    }
}
