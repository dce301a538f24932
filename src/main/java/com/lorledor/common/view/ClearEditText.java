/*
 * An edit text that shows a clear icon in its right compound drawable slot while it has focus and
 * holds text, and empties itself when a touch ends over that icon. Focus changes here and text
 * changes in ClearTextWatcher both go through setClearIconVisible, which swaps only the right
 * drawable. The optional listener is called on touch-up while the icon is shown, and whenever the
 * text becomes empty.
 */
package com.lorledor.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.keyboard.DensityUtils;

import app.res.DrawableIds;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

  public Drawable clearIcon;
  public OnClearClickListener clearClickListener;

  public int clearIconMargin;

  public ClearEditText(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.editTextStyle);
    // Uses a right drawable set in the layout if there is one, falling back to the default clear
    // icon.
    clearIcon = getCompoundDrawables()[2];
    if (clearIcon == null) {
      clearIcon = getContext().getDrawable(DrawableIds.base_ic_edit_text_clear);
    }
    // Bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
    // variant, draws each drawable with the bounds it already has.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    // Hidden at start; it reappears only after focus or typing.
    setClearIconVisible(false);
    setOnFocusChangeListener(this);
    addTextChangedListener(new ClearTextWatcher(this));

    // Extra touch slop of 10dp, converted to pixels and added to the left of the icon's hit area.
    clearIconMargin = DensityUtils.dp2px(10F);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      setClearIconVisible(getText().length() > 0);
    } else {
      setClearIconVisible(false);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The right slot is non-null only while the icon is shown, so touches are ignored while it is
    // hidden.
    if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
      // Hit test on x only. Example: a view 300px wide, 16px right padding, a 48px icon and a 30px
      // margin give 300 - 30 - 16 - 48 = 206, so any x in (206, 300) clears the text.
      boolean clicked = (event.getX() > getWidth()
          - clearIconMargin
          - getPaddingRight()
          - clearIcon.getIntrinsicWidth())
          &&
          event.getX() < getWidth();
      if (clicked) {
        setText("");
      }
      if (clearClickListener != null) {
        clearClickListener.onClear();
      }
    }
    // The event still reaches the normal editing handling, so cursor placement and focus work as
    // usual.
    return super.onTouchEvent(event);
  }

  public void setClearIconVisible(boolean visible) {
    // Null empties the right slot; the other three slots are passed back unchanged.
    Drawable drawable = visible ? clearIcon : null;
    Drawable[] drawables = getCompoundDrawables();
    setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
  }

  public void setOnClearClickListener(OnClearClickListener listener) {
    this.clearClickListener = listener;
  }

  public interface OnClearClickListener {

    void onClear();

  }
}
