package com.lorledor.message.binders

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.j_2
import app.user.UserCache
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.network.ServicesException
import com.lorledor.message.databinding.ItemMessageBinding
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.im.msg.HelloMessage
import com.lorledor.message.viewmodel.MessageViewModel
import com.garvenix.list.adapter.BaseItemBindingBinder
import app.im.IMManager
import app.im.MessageRepositoryHolder
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import kotlin.math.max
import time.TimeUtils
import app.util.showAlertDialog

/**
 * One row per conversation. Taps and long presses on clickArea go to the handlers below.
 */
class ConversationBinder(
        private val viewModel: MessageViewModel,
        private val onConversationClick: (LikedUser, Conversation.ConversationType) -> Unit
) : BaseItemBindingBinder<ItemMessageBinding, Conversation>() {
    override fun binding(inflater: LayoutInflater, container: ViewGroup): ItemMessageBinding {
        val binding = ItemMessageBinding.inflate(inflater, container, false)
        addChildClickViewIds(binding.clickArea.id)
        addChildLongClickViewIds(binding.clickArea.id)
        return binding
    }

    override fun bind(binding: ItemMessageBinding, holder: BaseViewHolder, data: Conversation) {
        // The view model's liked users come first, then UserCache. The result is null when neither
        // has the target.
        binding.user = viewModel.findLikedUser(data.targetId) ?: UserCache.getLikedUser(data.targetId)
        if (binding.user == null == true) {
            // On a miss, the user is fetched in the background and stored in UserCache, and the
            // row is refreshed.
            viewModel.launchAsLiveData {
                try {
                    UserCache.update(
                            viewModel.findLikedUser(data.targetId)
                                    ?: MessageRepositoryHolder.messageRepository.api.getUserById(data.targetId)
                    )
                    // Binds this position again after the cache update.
                    adapter.notifyItemChanged(holder.adapterPosition)
                } catch (e: ServicesException) {
                    // Only error code 4403 removes the conversation, both from IM and from the
                    // list. Other service errors leave the row as it is.
                    if (e.code == 4403) {
                        IMManager.removeConversation(data.conversationType, data.targetId)
                        adapter.remove(data)
                    }
                }
            }
        }
        val lastMessage = data.latestMessage
        // An unread count replaces the preview, unless j_2.t holds for the target or the latest
        // message is a HelloMessage.
        binding.content = if (data.unreadMessageCount > 0 && !j_2.t(data.targetId) && lastMessage !is HelloMessage) {
            "${data.unreadMessageCount}条新消息"
        } else {
            j_2.r(lastMessage)
        }
        // Today's messages show the clock time, the day before a label, older ones the date
        binding.timeInStr = when {
            lastMessage is TextMessage && lastMessage.content.isNullOrEmpty() -> {
                null
            }
            lastMessage != null -> {
                // The later of the two timestamps wins, so a conversation whose last message was
                // sent, not received, still gets a date.
                val time = max(data.receivedTime, data.sentTime)
                val current = TimeUtils.startOfToday()
                when {
                    time >= current -> {
                        String.format("%tR", time)
                    }
                    // With today starting at T, any time in [T - 86,400,000 ms, T) shows as
                    // yesterday.
                    time >= current - 24 * 60 * 60 * 1000 -> {
                        "昨天"
                    }
                    else -> {
                        DateFormat.format("MM-dd", time).toString()
                    }
                }
            }
            else -> {
                null
            }
        }

        val unreadMessageCount = data.unreadMessageCount
        // The badge caps at 99, so a count of 150 shows "99+".
        binding.txtUnreadBadge.text = if (unreadMessageCount > 99) "99+" else unreadMessageCount.toString()
        binding.unreadMessageCount = data.unreadMessageCount
        // The "your turn" label needs: no unread messages, the other side sent last, j_2.t false,
        // and the message not an empty text or a HelloMessage.
        binding.tvTurnYou.visibility = if (
                data.unreadMessageCount == 0
                && data.targetId != null
                && data.senderUserId == data.targetId
                && !j_2.t(data.targetId)
            ) {
            when {
                lastMessage is TextMessage && lastMessage.content.isNullOrEmpty() -> false
                lastMessage !is HelloMessage -> true
                else -> false
            }
        } else {
            false
        }.let { if (it) View.VISIBLE else View.GONE }
        // The time and the "your turn" label never show together; the label takes priority.
        binding.tvTime.visibility = if (binding.timeInStr != null && binding.tvTurnYou.visibility != View.VISIBLE) View.VISIBLE else View.GONE

    }

    override fun onItemChildClick(binding: ItemMessageBinding, view: View, data: Conversation, position: Int) {
        onConversationClick(viewModel.findLikedUser(data.targetId)
                ?: LikedUser().apply { user_id = data.targetId }, data.conversationType)
    }

    override fun onChildLongClick(holder: BaseViewHolder, view: View, data: Conversation, position: Int): Boolean {
        // For j_2.t targets the long press is consumed without offering deletion.
        if (j_2.t(data.targetId)) return true
        view.context.showAlertDialog {
            title = "确定要删除对话吗？"
            setCancelButton("取消")
            setConfirmButton("删除") { dialog ->
                val likedUser: LikedUser? = viewModel.findLikedUser(data.targetId) ?: UserCache.getLikedUser(data.targetId)
                // Pending party applications block deletion. An unknown user counts as zero
                // applications.
                if ((likedUser?.party_apply_num ?: 0) > 0){
                    view.context.showAlertDialog {
                        title = "你有入局申请待审核"
                        message = "审核后才可以删除消息哦"
                        isCancelable = true
                        setConfirmButton("好的")
                    }
                }else{
                    viewModel.deleteUser(data)
                }
                false
            }
        }
        return true
    }

    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        // Rows match by targetId alone, whatever the conversation type.
        return oldItem.targetId == newItem.targetId
    }
}
