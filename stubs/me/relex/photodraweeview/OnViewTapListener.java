// Stand-in for me.relex.photodraweeview's tap listener (the library is not served).
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
  void onViewTap(View view, float x, float y);
}
