/*
 * Computes per-item spacing for a RecyclerView. getItemOffsets picks each side of outRect from the
 * builder's values, based on the layout manager type and on whether the item is in the first
 * column, first row, last span or last row. GridLayoutManager positions are resolved through its
 * spanSizeLookup. Staggered and linear managers use position and scroll direction instead. onDraw
 * paints a band of spacingBottom height above each item after the first, using a transparent
 * paint, and all values are fixed at construction.
 */
package app.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Only a Builder can construct this. Its fields are copied in init, so changing the builder
 * afterwards does not affect an existing decoration.
 */
class SpacingItemDecoration internal constructor(builder: Builder) : RecyclerView.ItemDecoration() {
    private val dividerPaint: Paint
    /**
     * In grid layouts each side takes spacing / 2, so neighbours add up to spacing. With an odd
     * value the division drops a pixel: 15 gives 7 + 7.
     */
    private var spacing: Int
    private var spacingBottom: Int
    private val spacingLeft: Int
    private val spacingRight: Int
    /**
     * Used instead of spacingBottom when getItemOffsetsBottom reports the last row, which in a
     * horizontal linear list is every item.
     */
    private val spacingBottomLastItem: Int
    private val spacingTop: Int

    @SuppressLint("RtlHardcoded")
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // The base call only clears outRect, and every side is overwritten by the set call at the
        // end.
        super.getItemOffsets(outRect, view, parent, state)

        //获取RecyclerView使用的LayoutManager
        val layoutManager = parent.layoutManager
        //获取spanCount（每行包含的条目数量）
        val spanCount = getSpanCount(parent)

        //获取当前item的position
        val position = getChildPosition(view, parent)
        //检查当前条目是否在第一列
        val isFirstColumn = isInFirstColumn(position, layoutManager, spanCount)


        // Example: with spacing 20 and spacingLeft 16, a grid item in the first column gets 26 on the
        // left and other items get 10.
        val left: Int = if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
            //网格和瀑布流布局中，第一列的item左侧为spacingLeft加spacing/2；否则为spacing/2
            if (isFirstColumn) spacingLeft + spacing / 2 else spacing / 2
        } else {
            //LinearLayoutManager中如果当前item在第一行，左侧间距为spacingLeft；否则为0
            if (isFirstColumn) spacingLeft else 0
        }

        val top: Int = getItemOffsetsTop(parent, view)

        // Staggered grids take the else branch and isLastSpan returns false for them, so each
        // staggered item gets the full spacing on the right.
        val right: Int = if (layoutManager is GridLayoutManager) {
            //GridLayoutManager中如果当前item在最后一列，右侧为spacingRight加spacing/2；否则为spacing/2
            if (isLastSpan(view, parent, state)) spacingRight + spacing / 2 else spacing / 2
        } else {
            //其它布局中如果当前item在最后一列，右侧间距是spacingRight，其它的为spacing
            if (isLastSpan(view, parent, state)) spacingRight else spacing
        }

        // The returned flag only chooses between the two bottom values.
        val lastBottom: Boolean = getItemOffsetsBottom(outRect, view, parent, state)

        outRect.set(left, top, right, if (lastBottom) spacingBottomLastItem else spacingBottom)
    }

    override fun onDraw(
        canvas: Canvas, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // position > 0 skips the first adapter item and any child with NO_POSITION (-1), such
            // as one being removed.
            val position = parent.getChildAdapterPosition(child)
            if (position > 0) {
                // GridLayoutManager extends LinearLayoutManager, so grids also pass this check,
                // while staggered grids do not.
                if (parent.layoutManager is LinearLayoutManager) {
                    // The band runs from the parent's left padding to child.width minus the right
                    // padding, and fills the spacingBottom gap just above the child.
                    canvas.drawRect(
                        parent.paddingLeft.toFloat(),
                        child.top.toFloat() - spacingBottom,
                        child.width.toFloat() - parent.paddingRight,
                        child.top.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }

    /**
     * Falls back to the holder's old position when the view no longer has an adapter position, for
     * example while it is being removed.
     */
    private fun getChildPosition(view: View, parent: RecyclerView): Int {
        val position = parent.getChildAdapterPosition(view)
        return if (position == RecyclerView.NO_POSITION) parent.getChildViewHolder(view).oldPosition else position
    }

    /**
     * Returns 0 for linear layouts and for a missing or unknown manager. Only the grid branches of
     * callers use the count.
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数 
        var spanCount = 0
        // 获取列数 
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is LinearLayoutManager) {
            spanCount = 0
        }
        return spanCount
    }

    /**
     * Staggered grids, vertical linear lists and any other manager always give false. A horizontal
     * linear list gives true only for its final position.
     */
    private fun isLastSpan(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean {
        val layoutManager = parent.layoutManager
        val spanCount = getSpanCount(parent)
        val position = getChildPosition(view, parent)
        val itemCount = state.itemCount
        return if (layoutManager is GridLayoutManager) {
            val sizeLookup = layoutManager.spanSizeLookup
            // Horizontal grids: true when the lookup gives this position the same group as the final
            // item, itemCount - 1. Vertical grids: true when the item ends at the last span.
            if (layoutManager.canScrollHorizontally()) {
                sizeLookup.getSpanGroupIndex(itemCount - 1, spanCount) - sizeLookup.getSpanGroupIndex(position, spanCount) == 0
            } else {
                // Example: spanCount 3 and all sizes 1. Position 5 has span index 2, and 2 + 1 ==
                // 3, so it is true. Position 4 gives 1 + 1 = 2, so it is false.
                sizeLookup.getSpanIndex(position, spanCount) + sizeLookup.getSpanSize(position) == spanCount
            }
        } else if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                position == itemCount - 1
            } else false
        } else false
    }

    /**
     * 判断当前条目是否是处于第一列
     */
    private fun isInFirstColumn(position: Int, layoutManager: RecyclerView.LayoutManager?, spanCount: Int): Boolean {
        return if (layoutManager is GridLayoutManager) {
            val sizeLookup = layoutManager.spanSizeLookup
            if (layoutManager.canScrollHorizontally()) {
                // In a horizontal grid a group is a column, so this is true for items sharing
                // position 0's group.
                sizeLookup.getSpanGroupIndex(0, spanCount) - sizeLookup.getSpanGroupIndex(position, spanCount) == 0
            } else {
                sizeLookup.getSpanIndex(position, spanCount) == 0
            }
        } else if (layoutManager is LinearLayoutManager) {
            // && binds before ||, so every item of a vertical list counts as first column, but in
            // a horizontal list only position 0 does.
            if (layoutManager.canScrollVertically() || layoutManager.canScrollHorizontally() && position == 0) {
                return true
            }
            false
        } else {
            // 其它布局返回 false
            false
        }
    }

    //判断当前条目是否处于第一行（网格布局或纵向瀑布流布局）
    private fun isFirstRow(position: Int, layoutManager: RecyclerView.LayoutManager?, spanCount: Int): Boolean {
        return if (layoutManager is GridLayoutManager) {
            // Example: spanCount 2 and sizes 1. Positions 0 and 1 are group 0, so they are first
            // row. Position 2 is group 1.
            layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
        } else {
            // Staggered grids qualify only when the orientation is VERTICAL and the position is below
            // spanCount.
            layoutManager is StaggeredGridLayoutManager
                    && layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
                    && position < spanCount
        }
    }

    //判断当前条目是否处于起始位置：网格布局为前spanCount个，线性布局为纵向的第一个或横向的任意条目
    private fun isLeadingItem(position: Int, layoutManager: RecyclerView.LayoutManager?, spanCount: Int): Boolean {
        return if (layoutManager is GridLayoutManager) {
            position < spanCount
        } else if (layoutManager is LinearLayoutManager) {
            // Reads as (vertical and position 0) or horizontal, because && binds before ||.
            layoutManager.canScrollVertically() && position == 0 || layoutManager.canScrollHorizontally()
        } else false
    }


    //判断当前条目是否时最后一行
    private fun getItemOffsetsBottom(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        var lastRow = false
        val layoutManager = parent.layoutManager
        if (layoutManager != null) {
            val position = getChildPosition(view, parent)//条目位置
            val itemCount = state.itemCount//条目的总数
            if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
                if (isLastRow(position, itemCount, parent, layoutManager)) {
                    lastRow = true
                }
            } else if (layoutManager is LinearLayoutManager) {
                //纵向滚动时只有最后一个条目算最后一行，其它情况都按最后一行处理
                if (layoutManager.canScrollVertically()) {
                    lastRow = (position == itemCount - 1)
                } else {
                    lastRow = true
                }
            }
        }
        return lastRow
    }

    private fun getItemOffsetsTop(parent: RecyclerView, view: View): Int {
        val top: Int
        val lm = parent.layoutManager
        if (lm != null) {
            top = if ((lm is GridLayoutManager || lm is StaggeredGridLayoutManager) && isFirstRow(
                    getChildPosition(view, parent),
                    parent.layoutManager, getSpanCount(parent)
                )
            ) {
                spacingTop
            } else {
                // && binds before ||, so a horizontal list needs spacingTop above 0 here. Example:
                // a horizontal linear list with spacingTop 8 gives every item a top of 8, since
                // isLeadingItem is true for all of them.
                val vLayout = lm.canScrollVertically() || lm.canScrollHorizontally() && spacingTop > 0
                if (vLayout && isLeadingItem(
                        getChildPosition(view, parent),
                        parent.layoutManager, getSpanCount(parent)
                    )
                ) spacingTop else 0
            }
        } else {
            top = 0
        }
        return top
    }

    // 检查当前条目是否是最后一行  
    private fun isLastRow(position: Int, itemCount: Int, parent: RecyclerView, layoutManager: RecyclerView.LayoutManager): Boolean {
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanCount = getSpanCount(parent)  // 获取列数  
            // In a horizontal grid a group is a column. An item is treated as last row when the
            // next position begins a new group, which makes it the bottom item of its column.
            if (layoutManager.canScrollHorizontally()) {
                // 横向滚动时，下一个条目不在同一分组说明当前条目处于最后一行
                val nextPosition = if (position + 1 < itemCount) position + 1 else itemCount
                return spanSizeLookup.getSpanGroupIndex(position, spanCount) != spanSizeLookup.getSpanGroupIndex(nextPosition, spanCount)
            }
            // Example: 7 items, spanCount 3, sizes 1. Groups run 0,0,0,1,1,1,2, so only position 6
            // shares the final group.
            val lastRow = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
            val currentRow = spanSizeLookup.getSpanGroupIndex(position, spanCount)
            return currentRow == lastRow
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // 瀑布流布局中只有最后一个条目算最后一行
            return position == itemCount - 1 && layoutManager.spanCount == getSpanCount(parent)
        }
        return false
    }

    /**
     * Plain mutable holder whose fields all default to 0 and are read once by the constructor as
     * pixel offsets.
     */
    class Builder {
        // 条目之间的间距
        var spacing: Int = 0

        // 第一行条目的顶部间距
        var spacingTop: Int = 0
        /**
         * Copied into spacingBottomLastItem.
         */
        var spacingLastBottom: Int = 0
        /**
         * Also the height of the band drawn above each item in onDraw.
         */
        var spacingBottom: Int = 0
        var spacingLeft: Int = 0
        var spacingRight: Int = 0

    }

    /**
     * Each val declared above is assigned exactly once here, from the builder.
     */
    init {
        spacing = builder.spacing
        this.spacingBottom = builder.spacingBottom
        this.spacingLeft = builder.spacingLeft
        this.spacingRight = builder.spacingRight
        this.spacingTop = builder.spacingTop
        this.spacingBottomLastItem = builder.spacingLastBottom
        this.dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With this transparent colour the onDraw bands are invisible, and no code in this class
        // changes it.
        dividerPaint.color = Color.TRANSPARENT
    }
}
