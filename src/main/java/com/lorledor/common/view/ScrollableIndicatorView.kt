package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView

class ScrollableIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * Although lazy, it is read in init, so it is created during construction.
     */
    val indicatorView by lazy {
        SimpleIndicatorView(context)
    }

    init {
        indicatorView.setGravity(Gravity.BOTTOM)
        addView(indicatorView)
        // keep the selected item centred in the scroll view
        indicatorView.setOnItemSelectedListener { position ->
            val child = indicatorView.getChildAt(position)
            val left = child.left
            val center = child.width / 2 + left
            val halfWidth = width / 2
            // Example: a child at left 300 and width 100 in a 400-wide view scrolled to 0 scrolls by
            // 350 - 200 - 0 = 150.
            smoothScrollBy(center - halfWidth - scrollX, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = indicatorView.layoutParams
        // The indicator takes this view's measured height so the bottom gravity reaches its bottom
        // edge.
        layoutParams.height = measuredHeight
        indicatorView.layoutParams = layoutParams
    }

}
