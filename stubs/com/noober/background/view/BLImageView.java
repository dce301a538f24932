// Stand-in for com.noober.background's BLImageView (the library is not served): a plain AppCompatImageView; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
  public BLImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
