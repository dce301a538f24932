// Stand-in for com.noober.background's BLView (the library is not served): a plain View; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
  public BLView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
