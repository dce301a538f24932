/*
 * Adapts RongIMClient.i_2 callbacks to the view model's messageListener. c goes to onSent, d with
 * its error code to onSendFailed, and f to onReceived. e's progress value is discarded.
 */
package message

import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageListener(private val viewModel: ConversationViewModel) : RongIMClient.i_2() {

    override fun c(message: Message?) {
        viewModel.messageListener.onSent(message)
    }

    override fun d(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        viewModel.messageListener.onSendFailed(message, errorCode)
    }

    override fun f(message: Message?) {
        viewModel.messageListener.onReceived(message)
    }

    override fun e(message: Message?, progress: Int) {
    }

}
