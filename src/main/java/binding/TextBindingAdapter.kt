package binding

import android.util.TypedValue
import android.widget.TextView

/**
 * A message's text; a size above 0 (sp) replaces the view's own.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?, size: Float) {
        if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        view.text = text
    }
}
