/*
 * Shows the picture to be cropped through cropMatrix. Pinch and drag gestures post scale and
 * translation onto that matrix. After every change, keepWindowCovered stretches and shifts the
 * picture so it fills the crop window that cropWindow derives from this view's size,
 * horizontalPadding and ratio.
 */
package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture being cropped: it starts scaled to cover the crop window and centred on it, and the
 * user drags and pinches it, never so far that the window shows anything but the picture.
 */
class CropImageView(context: Context) : AppCompatImageView(context) {
    /**
     * This value and ratio must match the ones given to the overlay, since both views compute the
     * window from them.
     */
    @JvmField var horizontalPadding = 0
    @JvmField var ratio = 1f
    val cropMatrix = Matrix()

    /**
     * The scale is applied about the fingers' focus point, and keepWindowCovered then undoes any
     * shrink that would leave part of the window bare.
     */
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            cropMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepWindowCovered()
            return true
        }
    })
    private val moveDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // dx and dy are the distances scrolled since the last event, measured opposite to the
        // finger's motion, so they are negated to make the picture follow the finger.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            cropMatrix.postTranslate(-dx, -dy)
            keepWindowCovered()
            return true
        }
    })

    init {
        // Without MATRIX the view would ignore imageMatrix and lay the picture out by its own
        // scale type.
        scaleType = ScaleType.MATRIX
    }

    fun setHorizontalPadding(padding: Int) {
        horizontalPadding = padding
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        cropMatrix.reset()
        // Before the first layout width is 0 and the window can't be computed, so the fit is
        // posted to run after layout.
        if (width > 0) keepWindowCovered() else post { keepWindowCovered() }
    }

    /** Where the picture lies in this view now. */
    fun imageBounds(): RectF {
        // With no drawable the bounds are an empty rectangle at the origin.
        val bounds = RectF(0f, 0f, (drawable?.intrinsicWidth ?: 0).toFloat(), (drawable?.intrinsicHeight ?: 0).toFloat())
        cropMatrix.mapRect(bounds)
        return bounds
    }

    /** Scales the picture up until it covers the crop window, then moves it back over the window. */
    fun keepWindowCovered() {
        if (drawable == null || width == 0) return
        val window = cropWindow(width, height, horizontalPadding, ratio)
        var bounds = imageBounds()
        // This is the factor by which the picture falls short of the window. For example, a
        // 600x600 window and a 300x400 picture give max(2, 1.5) = 2, which yields 600x800 centred
        // on the window.
        val grow = maxOf(window.width() / bounds.width(), window.height() / bounds.height())
        if (grow > 1f) {
            cropMatrix.postScale(grow, grow)
            bounds = imageBounds()
            // postScale works about the origin, so the picture is moved back to the window's
            // centre after it grows.
            cropMatrix.postTranslate(window.centerX() - bounds.centerX(), window.centerY() - bounds.centerY())
            bounds = imageBounds()
        }
        // Only one side can be inside the window once the picture is at least as large as the
        // window, so a single shift per axis closes the gap.
        val dx = when {
            bounds.left > window.left -> window.left - bounds.left
            bounds.right < window.right -> window.right - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.top > window.top -> window.top - bounds.top
            bounds.bottom < window.bottom -> window.bottom - bounds.bottom
            else -> 0f
        }
        cropMatrix.postTranslate(dx, dy)
        imageMatrix = cropMatrix
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        keepWindowCovered()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        moveDetector.onTouchEvent(event)
        // Returning true keeps this view receiving the rest of each gesture.
        return true
    }
}
