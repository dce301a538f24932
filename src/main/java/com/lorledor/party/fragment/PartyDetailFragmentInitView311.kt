/*
 * Sets a TextView's alpha to the value fixed at construction.
 */
package com.lorledor.party.fragment

import android.widget.TextView

class PartyDetailFragmentInitView311(private val alpha: Float) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.alpha = alpha
    }

}
