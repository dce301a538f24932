/*
 * Sets the toolbar title text from the PartyInfo, then makes the title view fully transparent
 * through PartyDetailFragmentOnInfoUpdate11.
 */
package com.lorledor.party.fragment

import com.lorledor.party.entity.PartyInfo
import toolbar2.ToolBarConfig

class PartyDetailFragmentOnInfoUpdate1(private val info: PartyInfo) : (ToolBarConfig) -> Unit {
    override fun invoke(toolbar: ToolBarConfig) {
        toolbar.title = info.title
        toolbar.title(PartyDetailFragmentOnInfoUpdate11)
    }

}
