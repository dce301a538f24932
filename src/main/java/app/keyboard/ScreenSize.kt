package app.keyboard

import com.blankj.utilcode.util.ScreenUtils

/**
 * Screen size under the callers' names, over utilcode's ScreenUtils.
 */
object ScreenSize {
    @JvmStatic fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
    @JvmStatic fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
    fun screenWidth(): Int = ScreenUtils.getScreenWidth()
    fun width(): Int = ScreenUtils.getScreenWidth()
}
