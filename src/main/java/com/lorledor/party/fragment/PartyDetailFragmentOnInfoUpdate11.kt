/*
 * A single shared, stateless callback that hides a TextView by setting its alpha to 0.
 */
package com.lorledor.party.fragment

import android.widget.TextView

object PartyDetailFragmentOnInfoUpdate11 :  (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.alpha = 0f
    }

}
