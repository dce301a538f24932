// Stand-in for com.zhpan.indicator's IndicatorStyle (the library is not served): the styles callers pick.
package com.zhpan.indicator.enums;

public final class IndicatorStyle {
  public static final int ROUND_RECT = 4;

  private IndicatorStyle() {
  }
}
