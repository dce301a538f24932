package com.lorledor.mine.binders

import app.binding.ItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.databinding.IncludeSexLayoutBinding
import com.lorledor.mine.entity.Info
import com.garvenix.list.adapter.BaseItemBindingBinder

class UserGenderBinder : BaseItemBindingBinder() {
    /**
     * Copies the item's age and sex into the layout's binding variables.
     */
    override fun convert(viewBinding: ItemBinding, holder: BaseViewHolder, item: Any) {
        viewBinding as IncludeSexLayoutBinding
        item as Info
        viewBinding.age = item.age
        viewBinding.sex = item.sex
    }
}
