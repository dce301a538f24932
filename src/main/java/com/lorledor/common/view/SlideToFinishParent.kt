/*
 * Lets the user drag its first child downward to dismiss it. onInterceptTouchEvent records the
 * touch-down point and takes over once a move is downward and more vertical than horizontal.
 * onTouchEvent then moves and shrinks the child and fades the background with the finger. On
 * release it either calls the finish listener or animates the child back.
 */
package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import com.blankj.utilcode.util.LogUtils

class SlideToFinishParent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The child is looked up once, on first use, so it must already be at index 0 by the first
     * drag.
     */
    private val targetLazy = lazy {
        getChildAt(0)
    }
    private val target: View
        get() = targetLazy.value
    private var onFinishListener: (() -> Unit)? = null
    private var touchDownX = 0F
    private var touchDownY = 0F
    private var dragProgress = 0F

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        LogUtils.i("event ${ev?.actionMasked}")
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - touchDownX
                val deltaY = ev.y - touchDownY
                // A move that is upward or mostly sideways is left to the children.
                if (deltaY > 0) {
                    if (abs(deltaX) < abs(deltaY)) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - touchDownY
                target.translationX = event.x - touchDownX
                target.translationY = deltaY
                // With height 1000 and a 250 pixel drag, progress is 0.75: the child scales to 75%
                // and background alpha becomes 191.
                dragProgress = 1 - abs(deltaY) / height
                target.scaleY = dragProgress
                target.scaleX = dragProgress
                background?.alpha = (255 * dragProgress).toInt()
                // Every move is claimed here; other actions return the superclass result.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing after more than 10% of the height finishes. Otherwise, and on cancel,
                // the child animates back to its rest state.
                if (event.actionMasked == MotionEvent.ACTION_UP && dragProgress < 0.9F) {
                    onFinishListener?.invoke()
                } else {
                    target.animate()
                            .alpha(1F)
                            .translationX(0F)
                            .translationY(0F)
                            .scaleY(1F)
                            .scaleX(1F)
                            .start()
                    background?.alpha = 255
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnFinishListener(call: () -> Unit) {
        onFinishListener = call
    }

}
