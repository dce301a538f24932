// Stand-in for me.relex.photodraweeview's PhotoDraweeView (the library is not served): Fresco's
// SimpleDraweeView that zooms its picture with a pinch (1x to 3x) or a double tap (1x <-> 2x), pans
// it when zoomed, and reports a single tap to its OnViewTapListener.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
  private static final float MAX_SCALE = 3f;
  private float scale = 1f;
  private float transX;
  private float transY;
  private boolean enableDraweeMatrix = true;
  private int imageWidth;
  private int imageHeight;
  private OnViewTapListener tapListener;
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector gestureDetector;

  public PhotoDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        setScale(scale * detector.getScaleFactor());
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        if (tapListener != null) {
          tapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        setScale(scale > 1f ? 1f : 2f);
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        transX -= dx;
        transY -= dy;
        clampTranslation();
        invalidate();
        return scale > 1f;
      }
    });
  }

  public void setEnableDraweeMatrix(boolean enable) {
    enableDraweeMatrix = enable;
  }

  public void setOnViewTapListener(OnViewTapListener listener) {
    tapListener = listener;
  }

  /** The loaded picture's size; the zoom starts again from the whole picture. */
  public void update(int imageInfoWidth, int imageInfoHeight) {
    imageWidth = imageInfoWidth;
    imageHeight = imageInfoHeight;
    enableDraweeMatrix = true;
    setScale(1f);
  }

  public float getScale() {
    return scale;
  }

  public void setScale(float newScale) {
    scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
    clampTranslation();
    invalidate();
  }

  private void clampTranslation() {
    float maxX = getWidth() * (scale - 1f) / 2f;
    float maxY = getHeight() * (scale - 1f) / 2f;
    transX = Math.max(-maxX, Math.min(maxX, transX));
    transY = Math.max(-maxY, Math.min(maxY, transY));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    // a zoomed picture keeps the drag for itself instead of letting the pager take it
    if (getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(scale > 1f);
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (!enableDraweeMatrix || scale == 1f) {
      super.onDraw(canvas);
      return;
    }
    int count = canvas.save();
    canvas.translate(transX, transY);
    canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
    super.onDraw(canvas);
    canvas.restoreToCount(count);
  }
}
