/*
 * Adds a newly published PartyInfo at index 0 of the fragment's view model list, then scrolls the
 * list to position 0 so the new item is visible.
 */
package com.lorledor.party.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorledor.party.entity.PartyInfo

class PartyListFragmentOnCreateItemAction(
    private val fragment: PartyListFragment,
    private val info: PartyInfo
) : (BaseQuickAdapter<*, *>) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>) {
        val model = fragment.viewModel
        model.addItem(info, 0)
        fragment.recyclerView.scrollToPosition(0)
    }
}
