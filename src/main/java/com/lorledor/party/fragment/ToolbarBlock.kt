/*
 * Applies one step's icon and title to a toolbar config by combining IconBlock and TitleBlock.
 */
package com.lorledor.party.fragment

import toolbar2.ToolBarConfig

class ToolbarBlock(private val i: Int) : (ToolBarConfig) -> Unit {
    override fun invoke(p1: ToolBarConfig) {
        p1.iconInit = IconBlock(i)
        p1.title(TitleBlock(i))
    }
}
