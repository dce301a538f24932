/*
 * Binds a reply row. The avatar area and the replied-to nickname are registered as child-click
 * views when the row is inflated. Taps on either open a user through viewModel.onReplyClick. A
 * long press goes through ICommentOpt.onCommentClick, which offers deletion only for the current
 * user's replies. bind sets nothing on the row.
 */
package com.lorledor.dynamic.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.dynamic.databinding.ItemDynamicReplyBinding
import com.lorledor.dynamic.entity.Reply
import com.garvenix.list.adapter.BaseItemBindingBinder
import dynamic2.DynamicCommentListener

class ReplyItemBinder(override val viewModel: DynamicCommentListener) :
        BaseItemBindingBinder<ItemDynamicReplyBinding, Reply>(), ICommentOpt {
    override fun binding(
            inflater: LayoutInflater, parent: ViewGroup
    ): ItemDynamicReplyBinding {
        return ItemDynamicReplyBinding.inflate(inflater, parent, false).also {
            // The ids are registered here, once per inflated row, so that onItemChildClick
            // receives taps on these two views.
            addChildClickViewIds(it.clickerUser.id, it.replyNickName.id)
        }
    }

    override fun bind(binding: ItemDynamicReplyBinding, holder: BaseViewHolder, data: Reply) {
    }

    override fun onItemChildClick(binding: ItemDynamicReplyBinding, view: View,
                              data: Reply,
                              position: Int) {
        if (view == binding.clickerUser) {
            // The author is opened with the avatar view and the row position. The replied-to user
            // at 118 gets the defaults, null and -1.
            openUser(data.user_id, binding.avatar, position)
        } else if (view == binding.replyNickName) {
            openUser(data.reply_user_id)
        }
    }

    override fun onChildLongClick(binding: ItemDynamicReplyBinding, view: View,
                                  data: Reply, position: Int) {
        onCommentClick(view, data, position)
    }

    fun openUser(userId: String, view: View? = null, position: Int = -1) {
        viewModel.onReplyClick(userId, view, position)
    }
}
