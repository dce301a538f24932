package message

import com.lorledor.message.viewmodel.ConversationViewModel
import com.garvenix.feature.vo.Status
import io.rong.imlib.RongIMClient
import model.Resource
import r0.s_2

class ConversationCallback(
        private val result: s_2<Resource<List<Any?>>>,
        private val viewModel: ConversationViewModel
) : RongIMClient.h_2() {

    override fun a(errorCode: RongIMClient.ErrorCode) {
        // Failures post an ERROR resource that wraps errorCode.b in an IllegalArgumentException.
        result.l(Resource(Status.ERROR, null, IllegalArgumentException(errorCode.b)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(o: Any?) {
        val items = o as List<Any?>?
        result.l(
                if (items.isNullOrEmpty()) {
                    // Null or empty results still report SUCCESS, with a fresh empty mutable list.
                    Resource(Status.SUCCESS, mutableListOf(), null)
                } else {
                    Resource(Status.SUCCESS, viewModel.asReversed(items), null)
                }
        )
    }

}
