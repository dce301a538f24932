/*
 * Forwards each received message to the "received_message" spec's post() and then to
 * MessageExportHolder's onMessageReceived(); null results and errors are ignored.
 */
package app.im

import app.party.support.resolveSpec
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReceivedMessageListener : RongIMClient.h_2<Any>() {

    override fun b(result: Any?) {
        // A result that is not a Message throws ClassCastException here.
        val message = result as Message?
        val messageExport = resolveSpec<Message>("received_message")
        if (message != null) {
            messageExport.post(message)
            MessageExportHolder.messageExport.onMessageReceived()
        }
    }

    override fun a(errorCode: RongIMClient.ErrorCode?) {
    }
}
