// Stand-in for com.noober.background's BLFrameLayout (the library is not served): a plain FrameLayout; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
  public BLFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
