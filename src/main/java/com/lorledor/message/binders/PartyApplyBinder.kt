/*
 * Binds a join application row in a chat. bindContent reads the stored status to choose the reply
 * text and to decide whether the receiver sees the accept and refuse buttons. A tap on either
 * button sends the choice through the view model in answer. updateStatus writes a status into the
 * message's map and passes that map on to the IM client.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemPartyApplyMessageBinding
import com.lorledor.message.im.msg.PartyApplyMessage
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.BaseCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Message
import party.apply.PartyApplyObserver

/**
 * An application to join the user's party: the organizer accepts or refuses it (PartyApplyObserver takes the answer); the
 * answer is kept in the message's expansion ("status": 1 accepted, 2 refused, 4 no longer pending), so both sides see it.
 */
class PartyApplyBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemPartyApplyMessageBinding, PartyApplyMessage>(viewModel, true) {

    /**
     * Inflated unattached because BaseMessageBinder adds the root to the row's content parent
     * itself.
     */
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPartyApplyMessageBinding =
        ItemPartyApplyMessageBinding.inflate(inflater, parent, false)

    override fun bindContent(binding: ItemPartyApplyMessageBinding, holder: BaseViewHolder, content: PartyApplyMessage, data: Message) {
        val sender = data.e == Message.MessageDirection.SEND
        val status = data.t?.get("status")
        binding.bean = content
        binding.isSender = sender
        // Only the receiver of an unanswered application gets the buttons. For example, a received
        // message with no status shows them beside 等待对方处理.
        binding.showReply = !sender && status == null
        binding.tvTitle.text = "入局申请"
        binding.tvReplyInfo.text = content.content
        binding.tvReply.text = when (status) {
            "1" -> "已接受"
            "2" -> "已拒绝"
            "4" -> "已失效"
            else -> "等待对方处理"
        }
        // The position is read at tap time, so it matches the row's current place in the list.
        binding.tvAccept.setOnClickListener { answer(it, data, 1, holder.bindingAdapterPosition) }
        binding.tvRefuse.setOnClickListener { answer(it, data, 2, holder.bindingAdapterPosition) }
    }

    private fun answer(view: View, message: Message, status: Int, position: Int) {
        // If the view has no lifecycle owner, nothing observes the result of the update.
        viewModel.updatePartyApplyStatus(message.uId, status)
            .observe(view.findViewTreeLifecycleOwner() ?: return, PartyApplyObserver(view, this, message, status, position))
    }

    companion object {
        /** Keeps the answer on the message, here and on the IM server. */
        @JvmStatic
        fun updateStatus(binder: PartyApplyBinder, message: Message, status: Int) {
            // The plus operator builds a new map holding the old entries and the new status, which
            // replaces any earlier status. A message with no map starts from an empty one.
            message.t = (message.t ?: HashMap()) + ("status" to status.toString())
            RongCoreClient.q_2.a.expand(message.uId, message.t, object : BaseCallback<Boolean>() {
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {}
                override fun onSuccess(t: Boolean?) {}
            })
        }
    }
}
