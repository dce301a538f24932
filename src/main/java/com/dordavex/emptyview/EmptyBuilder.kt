/*
 * Collects what an empty view should show and keeps each view tweak as a lambda to run later. The
 * helper functions only assign these fields, so a later call replaces an earlier one.
 */
package com.dordavex.emptyview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

class EmptyBuilder(val state: EmptyState = EmptyState.EMPTY_DATA) {
    init {
        val drawable = ColorDrawable(Color.GRAY)
    }

    var showButton = true
    var btnTextAction: ((TextView) -> Unit)? = null
    var btnClick: () -> Unit = {

    }

    var tipAction: ((TextView) -> Unit)? = null
    var subTipAction: ((TextView) -> Unit)? = null
    var iconAction: ((ImageView) -> Unit)? = null


    fun icon(callback: ImageView.() -> Unit) {
        iconAction = callback
    }

    fun refreshBtn(callback: TextView.() -> Unit) {
        btnTextAction = callback
    }

    /**
     * Wraps the drawable in an icon action and replaces any icon action set before.
     */
    fun iconDrawable(drawable: Drawable) {
        this.icon {
            setImageDrawable(drawable)
        }
    }

    fun subTip(callback: TextView.() -> Unit) {
        subTipAction = callback
    }

    fun tip(callback: TextView.() -> Unit) {
        tipAction = callback
    }
}
