/*
 * Restyles the empty-state icon's parent: it centers the children horizontally and adds 50dp top
 * padding, and throws if the parent is not a LinearLayout.
 */
package com.lorledor.dynamic.ui

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui2.dpToPixelsInt
import app.ui2.setPaddings

object EmptyIconAction : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        val parent = view.parent as LinearLayout
        parent.gravity = Gravity.CENTER_HORIZONTAL
        parent.setPaddings(top = dpToPixelsInt(50))
    }
}
