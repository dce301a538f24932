/*
 * Wraps any view as a SmartRefresh header so it can be recognised as the header, adding nothing
 * beyond the wrapper.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import refreshlayout.SmartRefreshWrapper;

/**
 * 便于识别HeaderView的包裹类
 */
@SuppressLint("ViewConstructor")
public class ScrollHeaderView extends SmartRefreshWrapper implements RefreshHeader {

    public ScrollHeaderView(View wrappedView) {
        super(wrappedView);
    }
}
