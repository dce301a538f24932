package app.keyboard

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

/**
 * dp to pixel conversion for the callers' names, over utilcode's SizeUtils.
 */
object DensityUtils {

    fun dpToPx(dp: Float): Float = dp * Utils.getApp().resources.displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}
