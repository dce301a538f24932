/*
 * Binds an ordinary TextMessage into the shared text item layout, setting its text and a flag for
 * the sender side. The diff checks let the list skip rebinding rows whose d has not changed.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemTextMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel

import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class TextMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemTextMessageBinding, TextMessage>(viewModel, true) {
    /**
     * Identity rests on h plus the message's e, so the same h with new text counts as a different
     * row and is not animated as an update.
     */
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.h == newItem.h && (oldItem.m as TextMessage).e == (newItem.m as TextMessage).e

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.d == newItem.d

    override fun bindContent(
        binding: ItemTextMessageBinding,
        holder: BaseViewHolder,
        content: TextMessage,
        data: Message
    ) {
        binding.content = content.e
        // fromSender is true only for SEND, and every other direction renders as received.
        binding.fromSender = data.e == Message.MessageDirection.SEND

    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTextMessageBinding = ItemTextMessageBinding.inflate(inflater, parent, false)

}
