/*
 * Shows the answer to a join application as a plain notice row. Passing false as bubble makes
 * BaseMessageBinder hide the avatar, sending state and read mark, so the row shows only the text
 * taken from the message.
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

/** The answer to an application, as a notice line ("对方接受了你的入局申请"). */
class PartyApplyNotificationBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemInformationMessageBinding, PartyApplyNotificationMessage>(viewModel, false) {
    /**
     * Inflated unattached, as the base class adds the root to the row itself.
     */
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemInformationMessageBinding.inflate(inflater, parent, false)

    override fun bindContent(binding: ItemInformationMessageBinding, holder: BaseViewHolder, content: PartyApplyNotificationMessage, data: Message) {
        // Overriding bindContent skips the base class's default call to convertContent.
        binding.content.text = content.getNoticeText()
    }
}
