// Stand-in for com.zhpan.indicator's IndicatorView (the library is not served): draws one slider
// (rounded in the ROUND_RECT style) per page of the ViewPager2 it is set up with, the current
// page's in the checked colour; in WORM mode that one stretches towards the next page on a drag.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private int normalColor = 0x80FFFFFF;
  private int checkedColor = 0xFFFFFFFF;
  private float normalWidth = 12;
  private float checkedWidth = 12;
  private float sliderHeight = 12;
  private float sliderGap = 12;
  private int slideMode = IndicatorSlideMode.NORMAL;
  private int indicatorStyle;
  private int pageSize;
  private int currentPosition;
  private float slideProgress;

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IndicatorView setSliderColor(int normalColor, int checkedColor) {
    this.normalColor = normalColor;
    this.checkedColor = checkedColor;
    return this;
  }

  public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
    this.normalWidth = normalWidth;
    this.checkedWidth = checkedWidth;
    return this;
  }

  public IndicatorView setSliderHeight(float sliderHeight) {
    this.sliderHeight = sliderHeight;
    return this;
  }

  public IndicatorView setSliderGap(float sliderGap) {
    this.sliderGap = sliderGap;
    return this;
  }

  public IndicatorView setSlideMode(int slideMode) {
    this.slideMode = slideMode;
    return this;
  }

  public IndicatorView setIndicatorStyle(int indicatorStyle) {
    this.indicatorStyle = indicatorStyle;
    return this;
  }

  /** Takes the page count from the pager's adapter and follows its scrolling from now on. */
  public void setupWithViewPager(ViewPager2 viewPager) {
    pageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
    currentPosition = viewPager.getCurrentItem();
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
      }

      @Override
      public void onPageSelected(int position) {
        if (viewPager.getAdapter() != null) {
          pageSize = viewPager.getAdapter().getItemCount();
        }
        currentPosition = position;
        slideProgress = 0;
        invalidate();
      }
    });
    requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
    setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize((int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (pageSize <= 1) {
      return;
    }
    float top = (getHeight() - sliderHeight) / 2f;
    // The radius is 0 for every style but ROUND_RECT, so the library's CIRCLE style (0, and the
    // default here too) is drawn as square-cornered rectangles, unlike the library, which draws
    // circles for it.
    float radius = indicatorStyle == IndicatorStyle.ROUND_RECT ? sliderHeight / 2f : 0f;
    float step = normalWidth + sliderGap;
    paint.setColor(normalColor);
    for (int i = 0; i < pageSize; i++) {
      float left = getPaddingLeft() + i * step + (i > currentPosition ? checkedWidth - normalWidth : 0);
      rect.set(left, top, left + normalWidth, top + sliderHeight);
      canvas.drawRoundRect(rect, radius, radius, paint);
    }
    float left = getPaddingLeft() + currentPosition * step;
    float right = left + checkedWidth;
    // Only WORM animates in this stub; any other mode, such as the library's SMOOTH, leaves the
    // checked slider still during a drag, while the library moves it along.
    if (slideMode == IndicatorSlideMode.WORM && currentPosition < pageSize - 1) {
      // the head runs ahead in the first half of the drag, the tail catches up in the second
      right += Math.min(1f, slideProgress * 2) * step;
      left += Math.max(0f, slideProgress * 2 - 1) * step;
    }
    paint.setColor(checkedColor);
    rect.set(left, top, right, top + sliderHeight);
    canvas.drawRoundRect(rect, radius, radius, paint);
  }
}
