/*
 * Forwards only messages whose e is RECEIVE and whose t holds a "status" string parsing to integer
 * 0. A null list is forwarded as null, and errors are dropped.
 */
package message

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class HistoryCallback(private val callback: (List<Message>?) -> Unit) : RongIMClient.h_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun b(o: Any?) {
        val list = o as List<Message>?
        callback(list?.filter {
            val status = it.t?.get("status")
            it.e == Message.MessageDirection.RECEIVE && status != null && status.toIntOrNull() == 0
        })
    }

    override fun a(errorCode: RongIMClient.ErrorCode?) {

    }

}
