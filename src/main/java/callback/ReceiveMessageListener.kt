package callback

import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ReadReceiptMessage

/**
 * The chat page's receive listener (called on the main thread): messages of its conversation reach
 * the page; others are left to the app's listener.
 */
class ReceiveMessageListener(private val viewModel: ConversationViewModel) : RongIMClient.f_2() {
    override fun b(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        // read receipts are no rows: the page's ReadReceiptListener takes them
        if (message.b != viewModel.likedUser?.user_id || message.m is ReadReceiptMessage) return false
        viewModel.messageListener.onReceived(message)
        return true
    }
}
