/*
 * Relays sent, received and send-failed events to the view model's messageListener, passing the
 * message and error code through unchanged. Progress and recall events are ignored, so observers
 * of messageListener never see them.
 */
package message

import app.messaging.VideoSplitter
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageEvents(private val viewModel: ConversationViewModel) : VideoSplitter {

    override fun onSent(message: Message?) {
        viewModel.messageListener.onSent(message)
    }

    override fun onReceived(message: Message?) {
        viewModel.messageListener.onReceived(message)
    }

    override fun onSendFailed(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        viewModel.messageListener.onSendFailed(message, errorCode)
    }

    override fun onProgress(message: Message?, progress: Int) {

    }

    override fun onRecalled(message: Message?) {

    }

}
