// The app's blur-behind layout (a BlurKit-style BlurLayout done on Fresco's box blur): a FrameLayout whose bottom child,
// imageView, shows a downscaled, box-blurred copy of the part of targetView that lies behind it. offset is where this
// layout's top-left falls in targetView: worked out from the window positions when both share a window, else set by the
// caller. The copy is retaken before a frame is drawn whenever offset, a size or the target's scroll has changed;
// disabled, the layout keeps what imageView shows.
package com.lorledor.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;

import java.util.Arrays;

public class BlurLayout2 extends FrameLayout {
  private static final int DOWNSCALE = 8;
  private static final int BLUR_RADIUS = 4;

  public final PointF offset = new PointF();
  private final ImageView imageView;
  private View targetView;
  private boolean capturing;
  private float[] lastCapture;
  private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
    refresh();
    return true;
  };

  public BlurLayout2(Context context, AttributeSet attrs) {
    super(context, attrs);
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public ImageView getImageView() {
    return imageView;
  }

  public View getTargetView() {
    return targetView;
  }

  public void setTargetView(View targetView) {
    this.targetView = targetView;
    lastCapture = null;
    invalidate();
  }

  /** The target given by the id of a view of the same layout. */
  public void setTargetViewId(int id) {
    View parent = (View) getParent();
    setTargetView(parent == null ? null : parent.findViewById(id));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getViewTreeObserver().addOnPreDrawListener(preDrawListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    super.onDetachedFromWindow();
  }

  @Override
  public void draw(Canvas canvas) {
    // a target that holds this layout must not draw it into its own copy
    if (!capturing) {
      super.draw(canvas);
    }
  }

  private void refresh() {
    View target = targetView;
    if (!isEnabled() || target == null || getWidth() == 0 || getHeight() == 0 || target.getWidth() == 0) {
      return;
    }
    if (target.getRootView() == getRootView()) {
      int[] own = new int[2];
      int[] other = new int[2];
      getLocationInWindow(own);
      target.getLocationInWindow(other);
      offset.set(own[0] - other[0], own[1] - other[1]);
    }
    float[] capture = {offset.x, offset.y, getWidth(), getHeight(), target.getWidth(), target.getHeight(),
        target.getScrollX(), target.getScrollY()};
    if (Arrays.equals(capture, lastCapture)) {
      return;
    }
    lastCapture = capture;
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSCALE), Math.max(1, getHeight() / DOWNSCALE),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
    // the parent that normally draws the target applies its scroll
    canvas.translate(-target.getScrollX() - offset.x, -target.getScrollY() - offset.y);
    capturing = true;
    try {
      target.draw(canvas);
    } finally {
      capturing = false;
    }
    IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, 2, BLUR_RADIUS);
    imageView.setImageBitmap(bitmap);
  }
}
