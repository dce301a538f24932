package com.lorledor.party.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.party_service.databinding.ItemPartySmallLabelBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

class PartyDetailLabelBinder : BaseItemBindingBinder<ItemPartySmallLabelBinding, String>() {

    /**
     * bind sets nothing on the holder in code.
     */
    override fun bind(binding: ItemPartySmallLabelBinding, helper: BaseViewHolder, item: String) {

    }

}
