/*
 * Answers whether a view can still scroll up or down, using SmartUtil's load-more and refresh
 * checks with the last touch point. When a parent checker is set, every call is delegated to it
 * instead.
 */
package refreshlayout;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollChecker {
    public boolean enabled = true;
    public PointF mActionEvent;
    // when set, all checks are delegated to this checker
    public ScrollChecker parent;

    public boolean canScrollUp(View view) {
        if (parent != null) {
            return parent.canScrollUp(view);
        } else {
            // Only the upward check passes enabled on; canScrollDown ignores that flag.
            return SmartUtil.canLoadMore(view, mActionEvent, enabled);
        }
    }

    public boolean canScrollDown(View view) {
        if (parent != null) {
            return parent.canScrollDown(view);
        } else {
            return SmartUtil.canRefresh(view, mActionEvent);
        }
    }
}
