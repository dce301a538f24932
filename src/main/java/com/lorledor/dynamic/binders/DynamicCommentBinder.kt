package com.lorledor.dynamic.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.dynamic.R
import com.lorledor.dynamic.databinding.ItemDynamicCommentBinding
import com.lorledor.dynamic.entity.Comment
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder
import dynamic2.DynamicCommentListener

class DynamicCommentBinder(vm: BaseDynamicViewModel<*>) : BaseItemBindingBinder<ItemDynamicCommentBinding, Comment>(), ICommentOpt {

    val detailViewModel = vm as DynamicDetailViewModel

    override fun getViewModel(): DynamicCommentListener = detailViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): ItemDynamicCommentBinding {
        return ItemDynamicCommentBinding.inflate(inflater, container, false).apply {
            addChildClickViewIds(R.id.clicker_user)
        }
    }

    override fun bind(
        binding: ItemDynamicCommentBinding,
        holder: BaseViewHolder,
        data: Comment
    ) {
        binding.firstComment = holder.adapterPosition == 1
    }

    override fun onChildClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        if (view == binding.avatar) {
            detailViewModel.viewUser(data.user_id)
        }
    }

    override fun onChildLongClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        onCommentClick(view, data, position, true)
    }
}
