package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Holds a page's ViewPager2 and tells the tap listener of every touch that starts on it, without
 * taking the touch from the pager.
 */
class FixViewPager2Host @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var onTap: ((MotionEvent) -> Unit)? = null

    fun setOnTapListener(listener: (MotionEvent) -> Unit) {
        onTap = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            onTap?.invoke(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
