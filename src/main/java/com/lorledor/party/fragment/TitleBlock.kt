/*
 * Sets the toolbar title from the step: one title below 8, another from 8 on.
 */
package com.lorledor.party.fragment

import android.widget.TextView

class TitleBlock(private val i: Int) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        p1.text = if (i < 8) {
            "发布组局"
        } else {
            "组局详情"
        }
    }
}
