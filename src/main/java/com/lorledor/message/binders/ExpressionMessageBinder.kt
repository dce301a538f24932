/*
 * Renders an SLGifMessage inside a conversation as a square image loaded from the message's media
 * URL. Through BaseMessageBinder's two content hooks, createContentBinding inflates the image
 * layout and bindContent sizes that image and loads the URL into it.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemImageMessageBinding
import com.lorledor.message.im.msg.SLGifMessage
import com.lorledor.message.viewmodel.ConversationViewModel
import app.image.FrescoBindings
import io.rong.imlib.model.Message
import app.ui2.dpToPixelsInt

class ExpressionMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemImageMessageBinding, SLGifMessage>(viewModel,true) {

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemImageMessageBinding {
        return ItemImageMessageBinding.inflate(inflater, parent, false)
    }

    override fun bindContent(binding: ItemImageMessageBinding, holder: BaseViewHolder, content: SLGifMessage, data: Message) {
        // The params are changed and then assigned back, because setting layoutParams makes the
        // view request a new layout; 120 dp is used for both sides, for example 360 px at a
        // density of 3.
        binding.image.layoutParams.apply {
            height = dpToPixelsInt(120)
            width = height
        }.let {
            binding.image.layoutParams = it
        }
        // The size is set again on every bind, before the image is loaded, so a recycled view
        // always keeps the fixed square.
        FrescoBindings.bindImage(binding.image, content.mediaUrl)
    }
}
