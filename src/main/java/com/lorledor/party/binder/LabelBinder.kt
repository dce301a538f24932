/*
 * Binds Label items for the publish flow, giving every row one checked-change listener that is
 * built around this binder.
 */
package com.lorledor.party.binder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.home.databinding.ItemPartyLabelsBinding
import com.lorledor.party.entity.Label
import com.lorledor.party.viewmodel.PublishStepFirstViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder
import listener.LabelCheckedChangeListener

class LabelBinder(val viewModel: PublishStepFirstViewModel) :
    BaseItemBindingBinder<ItemPartyLabelsBinding, Label>() {

    /**
     * Only this one instance, built with this binder, is assigned to every row in bind.
     */
    private val onChangeListener = LabelCheckedChangeListener(this)

    var position: Int = 0

    override fun bind(binding: ItemPartyLabelsBinding, helper: BaseViewHolder, item: Label) {
        binding.onChangeListener = onChangeListener
    }
}
