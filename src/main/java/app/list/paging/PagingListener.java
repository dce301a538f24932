package app.list.paging;

import com.garvenix.list.viewmodel.BaseListViewModel;

import refreshlayout.RefreshHost;
import refreshlistener.FooterState;
import refreshlistener.HeaderState;

/**
 * Turns refresh-layout callbacks into page requests on the view model: load-more asks for the page
 * after the current one, and refresh goes back to page 1.
 */
public final class PagingListener implements HeaderState, FooterState {
    public final BaseListViewModel viewModel;

    public PagingListener(BaseListViewModel baseListViewModel, int variant) {
        this.viewModel = baseListViewModel;
    }

    public void loadNextPage(RefreshHost refreshHost) {
        int nextPage = this.viewModel.l().a + 1;
        this.viewModel.l.l(nextPage);
    }

    public void refreshFirstPage(RefreshHost refreshHost) {
        this.viewModel.l.l(1);
    }
}
