/*
 * Configures a toolbar by giving its title view a PartyDetailFragmentInitView311, which applies
 * the stored alpha.
 */
package com.lorledor.party.fragment

import toolbar2.ToolBarConfig

class PartyDetailFragmentInitView31(private val alpha: Float) : (ToolBarConfig) -> Unit {
    override fun invoke(toolbar: ToolBarConfig) {
        toolbar.title(PartyDetailFragmentInitView311(alpha))
    }

}
