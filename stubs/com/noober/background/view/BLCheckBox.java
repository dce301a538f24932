// Stand-in for com.noober.background's BLCheckBox (the library is not served): a plain AppCompatCheckBox; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class BLCheckBox extends AppCompatCheckBox {
  public BLCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
