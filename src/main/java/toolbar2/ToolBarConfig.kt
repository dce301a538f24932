/*
 * Holds a toolbar's title text, colour, back icon and visibility, plus lambdas to run on the title
 * TextView and icon ImageView.
 */
package toolbar2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.ui2.getDrawable
import androidx.core.graphics.ColorUtils

class ToolBarConfig {

    @JvmField
    var title: CharSequence? = null

    @JvmField
    @ColorInt
    var titleColor = Color.WHITE

    /**
     * Each menu call appends one entry here, and nothing in this class removes entries.
     */
    val titleCallbacks: MutableList<(TextView) -> Unit> = mutableListOf()

    var titleInit: (TextView.() -> Unit)? = null

    var iconInit: (ImageView.() -> Unit)? = null

    /**
     * Starts true and changes only when titleAlpha is assigned.
     */
    var titleLight = true

    var titleAlpha: Int = 0

        set(value) {
            // Setting titleAlpha recomputes titleLight from the colour's luminance.
            titleLight = ColorUtils.calculateLuminance(value) > 0.5
            field = value
        }

    /**
     * Menu callbacks accumulate, one menu item each, while title replaces titleInit.
     */
    fun menu(callback: TextView.() -> Unit) {
        titleCallbacks.add(callback)
    }

    fun title(listener: TextView.() -> Unit) {
        titleInit = listener
    }

    var visible: Boolean = true

    /**
     * Resolved at construction with !!, so creating a config throws if getDrawable returns null.
     */
    var icon: Drawable = getDrawable(R.drawable.common_icon_back)!!

}
