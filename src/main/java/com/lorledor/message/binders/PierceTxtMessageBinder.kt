/*
 * Renders a PierceTxtMessage as a text bubble in the conversation list, using the same text item
 * layout as plain text. The base binder calls createContentBinding to inflate the row and
 * bindContent to fill it. It uses the two diff checks to decide whether a row is kept or redrawn.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemTextMessageBinding
import com.lorledor.message.im.msg.PierceTxtMessage
import com.lorledor.message.viewmodel.ConversationViewModel

import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class PierceTxtMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemTextMessageBinding, PierceTxtMessage>(viewModel, true) {
    /**
     * Two rows count as the same item when h is equal and the e of each item's m, read as a
     * TextMessage, is also equal.
     */
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.h == newItem.h && (oldItem.m as TextMessage).e == (newItem.m as TextMessage).e


    /**
     * A matched row is redrawn only when d differs.
     */
    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.d == newItem.d

    override fun bindContent(
        binding: ItemTextMessageBinding,
        holder: BaseViewHolder,
        content: PierceTxtMessage,
        data: Message
    ) {
        binding.content = content.content
        // Only SEND sets fromSender, so every other direction is drawn as received.
        binding.fromSender = data.e == Message.MessageDirection.SEND

    }

    /**
     * The parent supplies layout params only, since attachToRoot is false and the caller attaches
     * the view.
     */
    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTextMessageBinding = ItemTextMessageBinding.inflate(inflater, parent, false)

}
