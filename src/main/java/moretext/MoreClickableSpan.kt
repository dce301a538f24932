package moretext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorledor.dynamic.view.MoreTextView

/**
 * The "全部"/"收起" label of a MoreTextView: a tap runs the view's more-click action.
 */
class MoreClickableSpan(val view: MoreTextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        view.moreClickAction?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = view.collapseColor
        ds.isFakeBoldText = view.collapseBold
    }
}
