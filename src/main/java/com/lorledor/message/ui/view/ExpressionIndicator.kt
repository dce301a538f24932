/*
 * Builds a horizontal strip of tab views, one per Expression, each showing that expression's image
 * URL. setTabList rebuilds the strip from scratch. Each click goes through selectTab, which marks
 * the clicked tab as the selected one and passes its index to the registered listener.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.lorledor.message.databinding.ItemExpressionTabBinding
import com.lorledor.message.entity.Expression
import extensions.setOnClick
import app.ui2.dpToPixelsInt

/**
 * Row of expression tab icons; clicking a tab selects it and reports its index.
 */
class ExpressionIndicator(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var onItemChangedListener: ((Int) -> Unit)? = null

    fun setOnItemChangedListener(listener: (Int) -> Unit) {
        onItemChangedListener = listener
    }

    fun addTab(index: Int, tab: Expression) {
        val binding = ItemExpressionTabBinding.inflate(
            LayoutInflater.from(context)
        )
        // Every tab gets a 5 dp start margin, including the first one.
        addView(binding.root, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = dpToPixelsInt(5)
        })
        binding.apply {
            url = tab.img_url
            // Only the tab at index 0 starts selected. The listener is not called for this initial
            // selection, so callers must treat index 0 as already active.
            if (index == DEFAULT_INDEX) {
                root.isSelected = true
            }
            root.setOnClick { selectTab(it, index) }
        }
    }

    fun selectTab(view: View, index: Int) {
        // Every child is cleared, not just the previously selected one, so only the clicked tab
        // ends up selected.
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = false
        }
        view.isSelected = true
        onItemChangedListener?.invoke(index)
    }

    fun setTabList(tabs: List<Expression>) {
        // Old tabs are removed first so that setting a new list does not append duplicates.
        removeAllViews()
        tabs.forEachIndexed { index, expression ->
            addTab(index, expression)
        }
    }

}
