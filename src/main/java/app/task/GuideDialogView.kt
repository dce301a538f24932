/*
 * Vertical LinearLayout that inflates include_guide_dialog_view into itself when constructed;
 * dismiss() clears its animation and takes it off screen through removeFromParent.
 */
package app.task

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.res.R
import app.ui2.dpToPixels
import app.ui2.removeFromParent

class GuideDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * dpToPixels(10 * 2), that is 20 dp, kept as a Float.
     */
    val padding =
        dpToPixels(10 * 2).toFloat()

    /**
     * The arrow's width (the layout fixes it at 12 dp).
     */
    val arrowWidth = dpToPixels(12)

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.include_guide_dialog_view, this)
    }

    fun dismiss() {
        animation = null
        this.removeFromParent()
    }

}
