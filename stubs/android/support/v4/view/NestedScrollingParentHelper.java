// Stand-in for the support library's NestedScrollingParentHelper (not served), which SmartRefreshLayout 2.0.6 uses
// to keep the axes of the nested scroll it accepted: the androidx helper under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
  public NestedScrollingParentHelper(ViewGroup viewGroup) {
    super(viewGroup);
  }
}
