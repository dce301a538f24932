/*
 * Shows a RichContentMessage as styled text in the information item layout. A spanned string built
 * from the message's f and e fields is written straight into the content view.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemInformationMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel

import app.ui2.getColor2
import com.lorledor.message.R

import io.rong.imlib.model.Message
import io.rong.message.RichContentMessage

class RichMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemInformationMessageBinding, RichContentMessage>(viewModel, false) {

    override fun bindContent(
        binding: ItemInformationMessageBinding,
        holder: BaseViewHolder,
        content: RichContentMessage,
        data: Message
    ) {
        binding.content.let {
            // SpanUtils is bound to the view, so create writes the finished text into it and no
            // separate setText call is needed.
            val utils = SpanUtils.with(it)
            utils.append(content.f)
            utils.append(content.e)
            // This span applies to the segment appended just before it, e, coloring it green
            // without an underline, while f stays unstyled.
            utils.setClickSpan(getColor2(R.color.green_4dd9ae), false) { }
            utils.create()
        }


    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemInformationMessageBinding =
        ItemInformationMessageBinding.inflate(inflater, parent, false)

}
