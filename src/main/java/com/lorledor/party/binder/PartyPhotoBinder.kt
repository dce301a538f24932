package com.lorledor.party.binder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.home.databinding.ItemPartyPhotoBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

/**
 * Routes a tap on an item to onItemClick with that item's position and view.
 */
class PartyPhotoBinder(
    val onItemClick: (Int, View) -> Unit
) : BaseItemBindingBinder<ItemPartyPhotoBinding, String>() {
    override fun bind(binding: ItemPartyPhotoBinding, holder: BaseViewHolder, data: String) {

    }

    override fun onChildLongClick(
        binding: ItemPartyPhotoBinding,
        view: View,
        data: String,
        position: Int
    ) {
        onItemClick(position, view)
    }

}
