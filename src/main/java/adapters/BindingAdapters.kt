package adapters

import androidx.databinding.BindingAdapter
import com.garvenix.list.binding.LoadStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The refresh layout's bindings: a list's load status ends the running refresh or load-more, and
 * the view model's listeners start them.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("loadStatus")
    fun bindLoadStatus(layout: SmartRefreshLayout, status: LoadStatus?) {
        when (status) {
            LoadStatus.FINISH_REFRESH_SUCCESS -> {
                layout.finishRefresh(true)
                // a fresh first page may be followed by more again
                layout.resetNoMoreData()
            }
            LoadStatus.FINISH_REFRESH_FAILED -> layout.finishRefresh(false)
            LoadStatus.FINISH_LOAD_SUCCESS -> layout.finishLoadMore(true)
            LoadStatus.FINISH_LOAD_FAILED -> layout.finishLoadMore(false)
            LoadStatus.FINISH_LOAD_NO_MORE -> layout.finishLoadMoreWithNoMoreData()
            LoadStatus.LOADING, null -> {
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onRefresh", "onLoadMore", requireAll = false)
    fun bindListeners(layout: SmartRefreshLayout, refresh: OnRefreshListener?, loadMore: OnLoadMoreListener?) {
        layout.setOnRefreshListener(refresh)
        layout.setOnLoadMoreListener(loadMore)
    }
}
