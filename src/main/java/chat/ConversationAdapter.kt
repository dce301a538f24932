package chat

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import io.rong.imlib.model.Message

/**
 * The chat's rows: each message is bound by the binder registered for its content's class; pulling
 * at the top fetches older messages (upFetchModule).
 */
class ConversationAdapter : BaseBinderAdapter(), UpFetchModule {
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        return findViewType(if (item is Message) item.m.javaClass else item.javaClass)
    }
}
