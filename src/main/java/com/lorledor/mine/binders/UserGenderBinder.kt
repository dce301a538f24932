/*
 * Copies a user's age and sex from Info into the sex layout's binding variables, which the layout
 * then renders for that row.
 */
package com.lorledor.mine.binders

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.databinding.IncludeSexLayoutBinding
import com.lorledor.mine.entity.Info
import com.garvenix.list.adapter.BaseItemBindingBinder

class UserGenderBinder : BaseItemBindingBinder<IncludeSexLayoutBinding, Info>() {
    override fun bind(viewBinding: IncludeSexLayoutBinding, holder: BaseViewHolder, item: Info) {
        viewBinding.age = item.age
        viewBinding.sex = item.sex
    }
}
