package keyboard

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.lorledor.message.ui.fragment.ConversationFragment

/**
 * Pulling at the top of the chat asks the view model for the next, older page; it reaches the list through
 * newMessages, at the top (not through the list's paging, which appends).
 */
class CaptchaCompleteCallback(private val fragment: ConversationFragment) : OnUpFetchListener {
    override fun onUpFetch() {
        fragment.viewModel.loadPage(2)
    }
}
