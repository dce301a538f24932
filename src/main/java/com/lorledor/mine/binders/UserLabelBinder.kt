package com.lorledor.mine.binders

import app.binding.ItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.databinding.ItemUserTagBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

class UserLabelBinder : BaseItemBindingBinder() {
    /**
     * Items must be Strings; any other type throws on the cast.
     */
    override fun convert(viewBinding: ItemBinding, holder: BaseViewHolder, item: Any) {
        viewBinding as ItemUserTagBinding
        item as String
    }
}
