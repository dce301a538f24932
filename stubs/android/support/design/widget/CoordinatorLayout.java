// Stand-in for the support library's CoordinatorLayout (not served), in which SmartRefreshLayout 2.0.6 looks for an
// AppBarLayout: the androidx CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
