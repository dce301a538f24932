/*
 * Turns a RongIMClient callback into a Resource posted to the LiveData. An error code becomes an
 * ERROR resource that wraps an IllegalArgumentException. A message list becomes SUCCESS data.
 */
package message

import com.lorledor.message.viewmodel.ConversationViewModel
import com.garvenix.feature.vo.Status
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import com.garvenix.feature.vo.Resource
import androidx.lifecycle.MutableLiveData

class ConversationCallback(
        private val result: MutableLiveData<Resource<List<Any>>>,
        private val viewModel: ConversationViewModel
) : RongIMClient.h_2<List<Message>>() {

    override fun a(errorCode: RongIMClient.ErrorCode) {
        result.setValue(Resource(Status.ERROR, null, IllegalArgumentException(errorCode.b)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(o: List<Message>?) {
        val items = o as List<Message>?
        result.setValue(
                if (items.isNullOrEmpty()) {
                    // A null or empty list still yields SUCCESS, with a new empty list rather than
                    // null data.
                    Resource(Status.SUCCESS, mutableListOf(), null)
                } else {
                    Resource(Status.SUCCESS, viewModel.asReversed(items), null)
                }
        )
    }

}
