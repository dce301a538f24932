/*
 * Wraps any view as a SmartRefresh footer so it can be recognised as the footer, adding nothing
 * beyond the wrapper.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

import refreshlayout.SmartRefreshWrapper;

/**
 * 便于识别FooterView的包裹类
 */
@SuppressLint("ViewConstructor")
public class ScrollFooterView extends SmartRefreshWrapper implements RefreshFooter {
    public ScrollFooterView(View wrappedView) {
        super(wrappedView);
    }
}
