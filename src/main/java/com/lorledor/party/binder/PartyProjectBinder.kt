/*
 * Binds project-label rows that all share one checked-change listener built around this binder. A
 * long click on a row flips the row's checkbox to the opposite of the item's checked flag.
 */
package com.lorledor.party.binder

import android.view.View
import android.widget.CompoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.home.databinding.ItemGroupProjectBinding
import com.lorledor.party.entity.ProjectLabel
import com.lorledor.party.viewmodel.PublishStepFirstViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder
import listener.CheckedChangeListener

class PartyProjectBinder(
    val viewModel: PublishStepFirstViewModel
) : BaseItemBindingBinder<ItemGroupProjectBinding, ProjectLabel>() {

    var position = 0

    val checkedListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this)

    override fun bind(binding: ItemGroupProjectBinding, holder: BaseViewHolder, data: ProjectLabel) {
        binding.onChangeListener =
            checkedListener
    }

    override fun onChildLongClick(
        binding: ItemGroupProjectBinding,
        view: View,
        data: ProjectLabel,
        position: Int
    ) {
        // The new box state comes from the data flag, not from the box itself, so the two must
        // agree. When checked is true, the box becomes unchecked.
        binding.checkBox.isChecked = !data.checked
    }

}
