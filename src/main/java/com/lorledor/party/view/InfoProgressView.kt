/*
 * Draws a thin two-part progress bar: two rounded grey tracks sit side by side, split by a gap,
 * and each covers half of `segmentCount` steps. `onDraw` fills the left track with the primary
 * color up to `step`. It fills the right track only for steps past the halfway point. Setting
 * `step` triggers a redraw.
 */
package com.lorledor.party.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.res2.R
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt

class InfoProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val trackColor = ContextCompat.getColor(context, R.color.white_20)
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    /**
     * In the layout editor, fixed pixel sizes stand in for the dp conversions.
     */
    private val barHeight = if (isInEditMode) 10f else dpToPixels(3)


    private var segmentCount = 10

    var step = 6
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Example: with `gap` 10, `gap / 2` is integer division and gives 5.
     */
    private val gap: Int = if (!isInEditMode) dpToPixelsInt(3) else 10

    // Two bars side by side, separated by the gap
    private val singleProgressWidth: Float by lazy {
        // Computed once, on first access in `onDraw`, from the width at that moment. Example:
        // width 200 and gap 10 give 100 - 5 = 95.
        width.toFloat() / 2 - gap / 2
    }

    private val cornerRadius = 10f

    init {
        if (isInEditMode) {
            setBackgroundColor(Color.DKGRAY)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundRect.set(0f, 0f, singleProgressWidth, barHeight)
        paint.color = trackColor
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)

        // Reuses the same rect, shifted one bar width plus the gap to the right. With the example
        // above it spans 105 to 200.
        backgroundRect.offset(singleProgressWidth + gap, 0f)
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)

        // Example: `segmentCount` 10 gives `half` 5. With `step` 6 the left fill is min(5, 6) * w
        // / 5 = w, so the left bar is full. With `step` 3 it is 0.6w.
        val half = segmentCount / 2f
        progressRect.set(
                0f,
                0f,
                half.coerceAtMost(step.toFloat()) * singleProgressWidth / half,
                barHeight
        )
        paint.color = primaryColor
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)

        // Steps beyond the first half spill into the right bar. For `step` 6, `last` is 1, so the
        // right fill is 1/5 of its width. For `step` 5 or less, `last` is not positive and nothing
        // is drawn there.
        val last = step - half
        if (last > 0) {
            progressRect.offset(singleProgressWidth + gap, 0f)
            progressRect.right = progressRect.left + (last / half) * singleProgressWidth
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
        }
    }

}
