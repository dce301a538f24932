// Stand-in for com.noober.background's BLEditText (the library is not served): a plain AppCompatEditText; the bl_*
// background attributes are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
  public BLEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
