/*
 * Picks the toolbar icon from the step: above 5 a back arrow tinted white, otherwise the close
 * icon.
 */
package com.lorledor.party.fragment

import android.graphics.Color
import android.widget.ImageView
import app.res2.DrawableRes

class IconBlock(private val i: Int) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        if (i > 5) {
            p1.setImageResource(DrawableRes.ic_back)
            p1.drawable.setTint(Color.WHITE)
        } else {
            p1.setImageResource(DrawableRes.common_ic_page_close)
        }
    }
}
