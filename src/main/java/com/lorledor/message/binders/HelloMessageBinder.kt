/*
 * Shows a HelloMessage's text in the information row layout.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemInformationMessageBinding
import com.lorledor.message.im.msg.HelloMessage
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class HelloMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ViewDataBinding, HelloMessage>(viewModel, false) {

    override fun convertContent(
        binding: ViewDataBinding,
        holder: BaseViewHolder,
        content: MessageContent,
        message: Message
    ) {
        binding as ItemInformationMessageBinding
        val helloMessage = content as HelloMessage
        // Only the text is bound; both casts throw if any other binding or content type reaches
        // this binder.
        binding.content.text = helloMessage.message
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the list adapter adds the view to its parent itself.
        return ItemInformationMessageBinding.inflate(inflater, parent, false)
    }

}
