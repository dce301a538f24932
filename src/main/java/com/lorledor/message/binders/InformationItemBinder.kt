/*
 * Shows the e text of an InformationNotificationMessage in the information row, using a smaller
 * font when c is "sensitive".
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemInformationMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.InformationNotificationMessage

class InformationItemBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ViewDataBinding, InformationNotificationMessage>(viewModel, false) {
    override fun convertContent(
        binding: ViewDataBinding,
        holder: BaseViewHolder, content: MessageContent,
        message: Message,
    ) {
        binding as ItemInformationMessageBinding
        val informationMsg = content as InformationNotificationMessage
        binding.content.text = informationMsg.e

        // Both branches set the size because rows are recycled; leaving one out would keep the
        // size from the row's previous bind.
        if (informationMsg.c != "sensitive") {
            binding.content.textSize = 13f
        } else {
            binding.content.textSize = 11f
        }
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // Uses the same layout as HelloMessageBinder, so both kinds of notice look alike apart
        // from text size.
        return ItemInformationMessageBinding.inflate(inflater, parent, false)
    }
}
