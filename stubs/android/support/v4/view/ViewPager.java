// Stand-in for the support library's ViewPager (not served), which SmartRefreshLayout 2.0.6 tests its content views
// against: the androidx ViewPager under the old name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
