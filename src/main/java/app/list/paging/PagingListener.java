/*
 * Maps pull-to-refresh and load-more gestures onto the view model's page trigger. A refresh
 * requests page 1, and load more requests the page after getPageIndicator().spanCount.
 */
package app.list.paging;

import com.garvenix.list.viewmodel.BaseListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PagingListener implements OnRefreshListener, OnLoadMoreListener {
    public final BaseListViewModel viewModel;

    public PagingListener(BaseListViewModel baseListViewModel, int variant) {
        this.viewModel = baseListViewModel;
    }

    public void onLoadMore(RefreshLayout refreshHost) {
        // Example: a spanCount of 3 posts 4 to the page trigger.
        int nextPage = this.viewModel.getPageIndicator().spanCount + 1;
        this.viewModel.getPageTrigger().setValue(nextPage);
    }

    public void onRefresh(RefreshLayout refreshHost) {
        this.viewModel.getPageTrigger().setValue(1);
    }
}
