package toolbar2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui2.ViewUtils
import androidx.core.graphics.ColorUtils

class ToolBarConfig {

    @JvmField
    var title: CharSequence? = null

    @JvmField
    @ColorInt
    var titleColor = Color.WHITE

    val titleCallbacks: MutableList<(TextView) -> Unit> = mutableListOf()

    var titleInit: ((TextView) -> Unit)? = null

    var iconInit: ((ImageView) -> Unit)? = null

    var titleLight = true

        private set

    var titleAlpha: Int = 0

        set(value) {
            // Only this setter changes titleLight, which stays true until titleAlpha is set.
            titleLight = ColorUtils.calculateLuminance(value) > 0.5
            field = value
        }

    /**
     * Callbacks accumulate, while setTitleListener replaces titleInit.
     */
    fun addTitleCallback(callback: (TextView) -> Unit) {
        titleCallbacks.add(callback)
    }

    fun setTitleListener(listener: (TextView) -> Unit) {
        titleInit = listener
    }

    var visible: Boolean = true

    /**
     * Loaded per instance; the !! throws if the lookup returns null.
     */
    var icon: Drawable = ViewUtils.getDrawable(R.drawable.common_icon_back)!!

}
