/*
 * Handles a ReadReceiptMessage by marking READ every Message item in the view model whose j equals
 * the receipt's e. It then re-posts mutableResult so the list redraws. The other two g_2 callbacks
 * do nothing.
 */
package message

import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ReadReceiptMessage

class ReadReceiptListener(private val viewModel: ConversationViewModel) : RongIMClient.g_2 {

    override fun c(message: Message) {
        // Messages whose content is not a ReadReceiptMessage leave the list untouched.
        val receipt = message.m as? ReadReceiptMessage ?: return
        for (i in viewModel.items.indices.reversed()) {
            val item = viewModel.items[i] as? Message ?: continue
            if (item.j == receipt.e) {
                item.h = Message.SentStatus.READ
                // the row is drawn again with its new status
                viewModel.setItemAt(i, item)
            }
        }
        // Assigning the same value still notifies LiveData observers, which re-read the updated
        // items.
        viewModel.mutableResult.value = viewModel.mutableResult.value
    }

    override fun b(type: Conversation.ConversationType, targetId: String, messageUId: String) {

    }

    override fun a(conversationType: Conversation.ConversationType?, targetId: String?, messageId: String?, details: HashMap<String, Long>?) {

    }

}
