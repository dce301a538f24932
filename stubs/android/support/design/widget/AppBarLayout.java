// Stand-in for the support library's AppBarLayout (not served), whose offset SmartRefreshLayout 2.0.6 follows: the
// material AppBarLayout, taking the old listener type.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
        (layout, offset) -> listener.onOffsetChanged(this, offset));
  }

  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }
}
