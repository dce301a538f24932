/*
 * On a successful send, gives the message first to the optional callback and then to
 * messageListener.onSent. Send failures are ignored.
 */
package message

import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendCallback(
        private val callback: ((Message?) -> Unit)?,
        private val viewModel: ConversationViewModel
) : RongIMClient.h_2<Any>() {

    override fun b(o: Any?) {
        val message = o as Message?
        callback?.invoke(message)
        viewModel.messageListener.onSent(message)
    }

    override fun a(errorCode: RongIMClient.ErrorCode?) {

    }

}
