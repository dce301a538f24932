/*
 * Dims the whole view except the crop window and draws a white border around the window. The
 * window comes from the same cropWindow call the image view uses, so both views need the same
 * padding and ratio to line up.
 */
package crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/** Dims everything but the crop window and outlines the window. */
class CropOverlayView(context: Context) : View(context) {
    private var horizontalPadding = 0
    private var ratio = 1f
    private val shade = Paint().apply { color = 0xAA000000.toInt() }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    fun setHorizontalPadding(padding: Int) {
        horizontalPadding = padding
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
    }

    override fun onDraw(canvas: Canvas) {
        val window = cropWindow(width, height, horizontalPadding, ratio)
        // With EVEN_ODD filling, points inside both rectangles count twice and stay unfilled, so
        // only the area outside the window is shaded.
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(window, Path.Direction.CW)
        }
        canvas.drawPath(outside, shade)
        canvas.drawRect(window, border)
    }
}
