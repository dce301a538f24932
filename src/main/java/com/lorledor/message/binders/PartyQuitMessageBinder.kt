/*
 * Shows a party quit notice as one line of text: the information-message layout is inflated, and
 * bindContent puts the message's summary into its content view.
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

/** A member's quit or the party's end, as a notice line. */
class PartyQuitMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemInformationMessageBinding, PartyQuitNotificationMessage>(viewModel, false) {
    /**
     * Inflated with attachToRoot false, so the view is not added to parent here.
     */
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemInformationMessageBinding.inflate(inflater, parent, false)

    override fun bindContent(binding: ItemInformationMessageBinding, holder: BaseViewHolder, content: PartyQuitNotificationMessage, data: Message) {
        // Only the summary is shown; no sender side or other field of the message reaches the
        // layout.
        binding.content.text = content.getSummary()
    }
}
