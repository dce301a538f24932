/*
 * Draws a row of title views with a rounded bar beneath them that slides between titles as a
 * ViewPager2 scrolls. setupViewPager builds one child per adapter item and registers a
 * PageChangeListener. That listener writes currentPosition, nextPosition and positionOffset and
 * restyles titles, and dispatchDraw reads those three fields to place the bar. Child order matches
 * page index, and each child's tag holds that index for clicks.
 */
package com.lorledor.common.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvenix.list.binding.doOnAdapter
import app.task.IndicatorOffsetObserver
import app.task.IndicatorPositionObserver
import extensions.setOnClick
import res.R
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt

class SimpleIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        LinearLayoutCompat(context, attrs, defStyleAttr) {

    var normalSize: Float by IndicatorPositionObserver(14F, 14F, this)
    var selectSize: Float by IndicatorOffsetObserver(24F, 24F, this)
    var selectedTextBold = true
    var normalTextColor = 0
    /**
     * -1 as an ARGB int is opaque white; normalTextColor is replaced in init.
     */
    var selectTextColor = -1
    /**
     * Written by PageChangeListener on each scroll frame and read by dispatchDraw; the offset runs
     * from 0 to 1 between currentPosition and nextPosition.
     */
    internal var positionOffset = 0F
    internal var currentPosition = 0
    internal var nextPosition = 0
    val argbEvaluator = ArgbEvaluator()
    val itemMargin = dpToPixelsInt(20)
    private var itemCreator: ((Int, String) -> View)? = null
    internal var onItemSelectedListener: ((Int) -> Unit)? = null
    private val indicatorWidth = dpToPixelsInt(16)
    private val bottomOffset = dpToPixelsInt(4)
    val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        style = Paint.Style.FILL
    }

    init {
        if (isInEditMode) {
            setTitles(arrayListOf("推荐"))
        }
        normalTextColor = ContextCompat.getColor(context, R.color.gray_b2b2b2)
        // The bottom padding keeps children clear of the strip where dispatchDraw paints the bar.
        setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                dpToPixelsInt(5)
        )
    }

    internal fun createTextView(text: String) = TextView(context).also {
        it.setTextSize(normalSize)
        it.setTextColor(normalTextColor)
        // The typeface is chosen at creation, so with selectedTextBold set every title is bold,
        // selected or not.
        it.setTypeface(if (selectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        it.setGravity(Gravity.CENTER_VERTICAL)
        it.text = text
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val currentPositionCenterX = getItemCenterX(currentPosition)
        val nextPositionCenterX = getItemCenterX(nextPosition)
        // Interpolates the bar's left edge: if the current item gives 122, the next 202 and the
        // offset is 0.25, the bar starts at 142.
        val rect = currentPositionCenterX + (nextPositionCenterX - currentPositionCenterX) * positionOffset
        // The bar covers the bottom bottomOffset pixels and is indicatorWidth wide. It is drawn
        // after the children, so it sits on top of them.
        canvas.drawRoundRect(
                rect,
                height.toFloat() - bottomOffset,
                rect + indicatorWidth,
                height.toFloat(),
                dpToPixels(3),
                dpToPixels(3),
                indicatorPaint)
    }

    // A child that is not a TextView is searched for its last TextView child
    internal fun findTextView(index: Int): TextView? {
        // An index with no child gives null here, which falls through to a null result.
        val view = getChildAt(index)
        val textView = when (view) {
            !is TextView -> {
                if (view is ViewGroup) {
                    var view2: TextView? = null
                    repeat(view.childCount) {
                        val child = view.getChildAt(it)
                        if (child is TextView) view2 = child
                    }
                    view2
                } else {
                    null
                }
            }
            else -> view
        }
        return textView as? TextView
    }

    internal fun getItemCenterX(index: Int): Float {
        return getChildAt(index)?.run {
            // Gives the left edge that centers the bar on the child: x 100, width 60 and
            // indicatorWidth 16 give 122. Integer division drops odd halves, and a missing child
            // gives 0.
            x + (width / 2) - indicatorWidth / 2
        } ?: 0F
    }

    fun setupViewPager(viewPager: ViewPager2, titles: List<String>) {
        doOnAdapter<RecyclerView.Adapter<*>>(viewPager) {
            // titles must hold at least itemCount entries, since every index up to itemCount - 1
            // is read from it.
            val size = it.itemCount
            removeAllViews()
            (0 until size).forEach { index ->
                val textView = itemCreator?.invoke(index, titles[index])
                        ?: createTextView(titles[index])
                // The tag carries the page index so the click handler can switch the pager to it.
                textView.tag = index
                addView(textView)
                // The cast to this layout's LayoutParams only holds after addView. Reassigning the
                // params afterwards makes the new margin take effect.
                if (index > 0) {
                    (textView.layoutParams as LayoutParams).marginStart = itemMargin
                    textView.layoutParams = textView.layoutParams
                }
                textView.setOnClick {
                    viewPager.currentItem = it.tag as Int
                }
            }
        }
        viewPager.registerOnPageChangeCallback(PageChangeListener(viewPager, this))
    }

    fun setItemCreator(creator: (Int, String) -> View) {
        itemCreator = creator
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    fun setTitles(titles: List<String>) {
        removeAllViews()
        titles.indices.forEach { index ->
            val textView = createTextView(titles[index])
            textView.tag = index
            addView(textView)
            if (index > 0) {
                (textView.layoutParams as LayoutParams).marginStart = itemMargin
                textView.layoutParams = textView.layoutParams
            } else {
                // The first title starts at selectSize, so page 0 looks selected before any
                // scroll.
                textView.setTextSize(selectSize)
            }
        }
        invalidate()
    }

}
