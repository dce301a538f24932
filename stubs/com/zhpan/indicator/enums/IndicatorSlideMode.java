// Stand-in for com.zhpan.indicator's IndicatorSlideMode (the library is not served): the modes callers pick.
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
  public static final int NORMAL = 0;
  public static final int WORM = 3;

  private IndicatorSlideMode() {
  }
}
