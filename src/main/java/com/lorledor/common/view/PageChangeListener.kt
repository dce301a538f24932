/*
 * Keeps a SimpleIndicatorView in step with a ViewPager2. On each scroll frame it copies position
 * and offset into the indicator, cross-fades text size and color between the current and next
 * titles, and redraws so the bar moves. On selection it passes the position to the indicator's
 * listener.
 */
package com.lorledor.common.view

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

internal class PageChangeListener(private val pager: ViewPager2, private val indicator: SimpleIndicatorView) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val itemCount = pager.adapter!!.itemCount
        // Clamped so that on the last page next equals position, and no restyling happens.
        val next = min(position + 1, itemCount - 1)
        with(indicator) {
            currentPosition = position
            nextPosition = next
            indicator.positionOffset = positionOffset
            if (position != next) {
                // With selectSize 24, normalSize 14 and offset 0.5, gap is 5, so both titles are
                // drawn at 19.
                val gap = (selectSize - normalSize) * positionOffset
                findTextView(position)?.apply {
                    setTextSize(selectSize - gap)
                    val evaluate = argbEvaluator.evaluate(positionOffset, selectTextColor, normalTextColor)
                    setTextColor(evaluate as Int)
                }
                findTextView(next)?.apply {
                    setTextSize(normalSize + gap)
                    val evaluate = argbEvaluator.evaluate(positionOffset, normalTextColor, selectTextColor)
                    setTextColor(evaluate as Int)
                }
                invalidate()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        indicator.onItemSelectedListener?.let {
            it(position)
        }
    }

}
