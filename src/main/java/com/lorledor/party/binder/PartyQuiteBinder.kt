package com.lorledor.party.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.home.databinding.ItemQuitPartyBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

/**
 * Routes a tap on an item to onQuitClick with only the item's position.
 */
class PartyQuiteBinder(
    val onQuitClick: (Int) -> Unit
) : BaseItemBindingBinder<ItemQuitPartyBinding, String>() {
    override fun bind(binding: ItemQuitPartyBinding, holder: BaseViewHolder, data: String) {

    }

    override fun onChildLongClick(
        binding: ItemQuitPartyBinding,
        view: View,
        data: String,
        position: Int
    ) {
        onQuitClick(position)
    }
}
