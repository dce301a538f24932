/*
 * Wraps a single scrollable child inside a ViewPager2 and decides, on each intercepted touch,
 * whether the nearest ancestor pager may take the gesture. On ACTION_DOWN it records the start
 * point and stops ancestors from intercepting. On a later ACTION_MOVE past the touch slop, it
 * keeps that block only while the gesture runs along the pager's axis and the child can still
 * scroll that way. Interception itself is left to the default FrameLayout behaviour.
 */
package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class NestedScrollableHost @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This is the scaled distance in pixels that a move must exceed before it counts as a drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * These are set on ACTION_DOWN and read by later ACTION_MOVE events, so each move is measured
     * from the gesture start.
     */
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted. With no children, canScroll returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parents to the first ViewPager2. It is null when there is none, and then touch
     * handling is left untouched.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // Uses the opposite sign of the finger delta. A finger moving right (delta 40) asks
        // canScrollHorizontally(-1), whether the content can still move toward its start.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.orientation?.let {
            // Acts only if the child can scroll in some direction on the pager's axis. Otherwise
            // the pager handles the gesture normally.
            if (canScroll(it, -1f) || canScroll(it, 1f)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    initialX = ev.x
                    initialY = ev.y
                    // Blocking at DOWN stops the pager from grabbing the gesture before a move
                    // decides who owns it.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (ev.action == MotionEvent.ACTION_MOVE) {
                    val dx = ev.x - initialX
                    val dy = ev.y - initialY
                    val isVpHorizontal = it == ViewPager2.ORIENTATION_HORIZONTAL

                    // movement along the pager's own axis counts only half
                    val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                    // Example for a horizontal pager with slop 8: dx 30 and dy 20 give scaledDx 15
                    // and scaledDy 20. Both exceed the slop, and dy wins, so the gesture counts as
                    // across the pager axis.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // A gesture across the pager axis releases the block. Along the axis, the
                        // child keeps it only while it can still scroll in the finger's direction;
                        // at its edge the pager may page.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canScroll(it, if (isVpHorizontal) dx else dy)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
