// Stand-in for com.zhpan.indicator's IndicatorView (the library is not served): a plain View so
// the layouts that hold one inflate.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
