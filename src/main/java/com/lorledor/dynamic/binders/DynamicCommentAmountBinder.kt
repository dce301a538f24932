/*
 * Fills the comment count header from the Dynamic held in the adapter's first slot.
 */
package com.lorledor.dynamic.binders

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.dynamic.databinding.ItemDynamicCommentAmountBinding
import com.lorledor.dynamic.entity.Dynamic
import com.garvenix.list.adapter.BaseItemBindingBinder

class DynamicCommentAmountBinder : BaseItemBindingBinder<ItemDynamicCommentAmountBinding, Int>() {

    override fun bind(
        binding: ItemDynamicCommentAmountBinding,
        holder: BaseViewHolder,
        num: Int
    ) {
        // This cast fails unless position 0 holds the Dynamic.
        val vm = adapter.data[0] as Dynamic

        // A count of 0 shows only the label. A count of 12 shows the label followed by 12.
        binding.tvCommentCount.text =
            "评论 " + (if (vm.comment_num > 0) vm.comment_num else "")
    }
}
