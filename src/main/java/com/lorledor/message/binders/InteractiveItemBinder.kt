package com.lorledor.message.binders

import android.view.View
import com.garvenix.list.adapter.BaseItemBindingBinder
import com.lorledor.message.databinding.ItemInteractiveBinding
import com.lorledor.message.entity.Interactive

/**
 * One interactive notice per row; the binding shows the bean. A tap goes to onClick.
 */
class InteractiveItemBinder(
    private val onClick: (Interactive) -> Unit
) : BaseItemBindingBinder<ItemInteractiveBinding, Interactive>() {

    override fun onItemClick(binding: ItemInteractiveBinding, view: View, data: Interactive, position: Int) {
        onClick(data)
    }
}
