/*
 * A RecyclerView that checks each move of an intercepted gesture against the touch-down point.
 * When it can still scroll in the dragged direction, it asks its parent not to intercept. The
 * larger of the two offsets picks the axis to check, and the base class still makes its own
 * intercept decision.
 */
package com.garvenix.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class InterceptRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs, 0)

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - lastX
                val deltaY = e.y - lastY
                if (abs(deltaX) > abs(deltaY)) {
                    // A leftward drag (negative deltaX) moves content toward the end, so it checks
                    // canScrollHorizontally(1). For example, dx -30 and dy 10 picks the horizontal
                    // axis.
                    if ((deltaX < 0 && canScrollHorizontally(1))
                        || (deltaX > 0 && canScrollHorizontally(-1))
                    ) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    if ((deltaY < 0 && canScrollVertically(1))
                        || (deltaY > 0 && canScrollVertically(-1))
                    ) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
