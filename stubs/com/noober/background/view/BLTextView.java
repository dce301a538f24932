// Stand-in for com.noober.background's BLTextView (the library is not served): a plain AppCompatTextView; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
  public BLTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
