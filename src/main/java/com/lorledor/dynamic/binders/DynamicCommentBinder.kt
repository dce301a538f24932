/*
 * Binds one comment row in a dynamic's detail list. Only the row at adapter position 1 is flagged
 * as the first comment. A tap on the user area opens the author's home page. A long press goes to
 * ICommentOpt's onCommentClick. The binder needs a DynamicDetailViewModel, which it also exposes
 * as the comment listener.
 */
package com.lorledor.dynamic.binders

import androidx.navigation.Navigation
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.dynamic.R
import com.lorledor.common.constant.FROM
import app.mine.MineExports
import com.lorledor.dynamic.databinding.ItemDynamicCommentBinding
import com.lorledor.dynamic.entity.Comment
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import com.lorledor.dynamic.viewmodel.DynamicDetailViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder
import dynamic2.DynamicCommentListener

class DynamicCommentBinder(vm: BaseDynamicViewModel<*>) : BaseItemBindingBinder<ItemDynamicCommentBinding, Comment>(), ICommentOpt {

    /**
     * This cast throws at construction if any other BaseDynamicViewModel is passed.
     */
    val detailViewModel = vm as DynamicDetailViewModel

    override val viewModel: DynamicCommentListener
        get() = detailViewModel

    override fun binding(inflater: LayoutInflater, container: ViewGroup): ItemDynamicCommentBinding {
        return ItemDynamicCommentBinding.inflate(inflater, container, false).apply {
            // Registering clicker_user routes taps on it to onItemChildClick.
            addChildClickViewIds(R.id.clicker_user)
        }
    }

    override fun bind(
        binding: ItemDynamicCommentBinding,
        holder: BaseViewHolder,
        data: Comment
    ) {
        binding.setFirstComment(holder.adapterPosition == 1)
    }

    override fun onItemChildClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        if (view.id == R.id.clicker_user) {
            // The nav controller is looked up from the tapped view.
            MineExports.mineExport.openUserHome(Navigation.findNavController(view), data.user_id, FROM.DYNAMIC)
        }
    }

    override fun onChildLongClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        onCommentClick(view, data, position)
    }
}
