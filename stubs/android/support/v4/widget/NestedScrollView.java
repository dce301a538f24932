// Stand-in for the support library's NestedScrollView (not served), which SmartRefreshLayout 2.0.6 flings:
// the androidx NestedScrollView under the old name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
  public NestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
