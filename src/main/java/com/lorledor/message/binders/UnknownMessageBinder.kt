/*
 * Gives messages of an unrecognized type a placeholder row so the list can still show them, and
 * nothing from the message reaches the view.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemUnknownMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel

import io.rong.imlib.model.Message
import io.rong.imlib.model.UnknownMessage

class UnknownMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemUnknownMessageBinding, UnknownMessage>(viewModel, false) {

    /**
     * Neither argument is read, so every unknown message draws an identical row whatever it
     * carries.
     */
    override fun bindContent(
        binding: ItemUnknownMessageBinding,
        holder: BaseViewHolder,
        content: UnknownMessage,
        data: Message
    ) {
        // The layout is static; nothing to bind.
    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUnknownMessageBinding =
        ItemUnknownMessageBinding.inflate(inflater, parent, false)

}
