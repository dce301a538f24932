package extensions

import android.view.View

/**
 * Sets block as this view's click listener, replacing any listener set before.
 */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
