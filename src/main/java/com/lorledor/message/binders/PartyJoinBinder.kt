/*
 * Fills the party-apply card for a join notice: it inflates the card layout and sets its bean, its
 * sender flag, a fixed title, the message's text and a fixed status, with the reply area turned
 * off.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemInformationMessageBinding
import com.lorledor.message.databinding.ItemPartyApplyMessageBinding
import com.lorledor.message.im.msg.PartyApplyNotificationMessage
import com.lorledor.message.im.msg.PartyJoinMessage
import com.lorledor.message.im.msg.PartyQuitNotificationMessage
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message

/** A member who joined the user's party at once: the party card with the member's words, no answer to give. */
class PartyJoinBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemPartyApplyMessageBinding, PartyJoinMessage>(viewModel, true) {
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemPartyApplyMessageBinding.inflate(inflater, parent, false)

    override fun bindContent(binding: ItemPartyApplyMessageBinding, holder: BaseViewHolder, content: PartyJoinMessage, data: Message) {
        binding.bean = content
        // isSender is true only when data.e equals MessageDirection.SEND; any other value lays the
        // card out as received.
        binding.isSender = data.e == Message.MessageDirection.SEND
        binding.showReply = false
        binding.tvTitle.text = "入局通知"
        binding.tvReplyInfo.text = content.content
        // The status text is fixed; nothing in content or data changes it.
        binding.tvReply.text = "已入局"
    }
}
