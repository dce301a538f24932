package app.task

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.res.LayoutIds
import app.ui2.dpToPixels
import app.ui2.removeFromParent

class GuideDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, null, defStyleAttr) {

    /**
     * 20 dp in pixels, e.g. 60 px at density 3.
     */
    val padding =
        dpToPixels(10 * 2).toFloat()

    init {
        orientation = VERTICAL
        // Inflating with this as root attaches the layout's children directly to this vertical
        // LinearLayout.
        View.inflate(context, LayoutIds.include_guide_dialog_view, this)
    }

    fun dismiss() {
        animation = null
        this.removeFromParent()
    }

}
