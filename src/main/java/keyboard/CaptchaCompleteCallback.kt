package keyboard

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.lorledor.message.ui.fragment.ConversationFragment

/**
 * Pulling at the top of the chat asks the view model for the next, older page.
 */
class CaptchaCompleteCallback(private val fragment: ConversationFragment) : OnUpFetchListener {
    override fun onUpFetch() {
        fragment.viewModel.loadMoreListener.onLoadMore(fragment.mBinding.refreshLayout)
    }
}
