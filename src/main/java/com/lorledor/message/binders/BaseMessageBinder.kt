package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.im.IMManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.message.R
import com.lorledor.message.databinding.MessageParentBinding
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage

/**
 * One chat row: the content binding a subclass makes sits in message_parent. A bubble row (bubble)
 * shows the sender's avatar, the sending state and, for a sent message, whether it was read; the
 * others (notices) show the content alone. Rows are registered by their content's class (C).
 */
abstract class BaseMessageBinder<B : ViewDataBinding, C : MessageContent>(
    @JvmField val viewModel: ConversationViewModel,
    private val bubble: Boolean
) : BaseRecyclerItemBinder<Message>() {

    abstract fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): B

    /** Binds the content; by default through convertContent. */
    open fun bindContent(binding: B, holder: BaseViewHolder, content: C, data: Message) =
        convertContent(binding, holder, content, data)

    open fun convertContent(binding: ViewDataBinding, holder: BaseViewHolder, content: MessageContent, message: Message) {}

    open fun onItemClick(binding: ViewDataBinding, content: MessageContent, position: Int, message: Message) {}

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        val row = MessageParentBinding.inflate(inflater, parent, false)
        val content = createContentBinding(inflater, row.contentParent)
        content.root.layoutDirection = View.LAYOUT_DIRECTION_LTR // a sent row is laid out right to left; its content is not
        row.contentParent.addView(content.root)
        row.root.setTag(R.id.content_parent, row to content)
        return row.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindingsOf(view: View) = view.getTag(R.id.content_parent) as Pair<MessageParentBinding, B>

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, data: Message) {
        val (row, content) = bindingsOf(holder.itemView)
        val sent = data.e == Message.MessageDirection.SEND
        row.root.layoutDirection = if (sent) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        row.ivAvatar.visibility = if (bubble) View.VISIBLE else View.GONE
        if (bubble) {
            row.ivAvatar.setImageURI(if (sent) IMManager.currentUserInfo?.portraitUri?.toString() else viewModel.likedUser?.img_url_head)
        }
        row.ivState.visibility = if (bubble && data.h == Message.SentStatus.FAILED) View.VISIBLE else View.GONE
        row.progressBar.visibility = if (bubble && data.h == Message.SentStatus.SENDING) View.VISIBLE else View.GONE
        row.tvUnRead.visibility = if (bubble && sent && data.h != Message.SentStatus.FAILED) View.VISIBLE else View.GONE
        row.tvUnRead.text = if (data.h == Message.SentStatus.READ) "已读" else "未读"
        updateUnreadDot(holder.itemView, data)
        bindContent(content, holder, data.m as C, data)
        content.executePendingBindings()
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Message, position: Int) {
        onItemClick(bindingsOf(holder.itemView).second, data.m, position, data)
    }

    /** The dot beside a received voice message that was not listened to yet. */
    fun updateUnreadDot(view: View, message: Message) {
        val unheard = message.m is HQVoiceMessage && message.e == Message.MessageDirection.RECEIVE && message.g?.c == false
        view.findViewById<View>(R.id.unread_dot)?.visibility = if (unheard) View.VISIBLE else View.GONE
    }
}
