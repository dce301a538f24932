// Stand-in for the support library's NestedScrollingChildHelper (not served), which SmartRefreshLayout 2.0.6 uses
// to pass nested scrolls on to its own parent: the androidx helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
  public NestedScrollingChildHelper(View view) {
    super(view);
  }
}
