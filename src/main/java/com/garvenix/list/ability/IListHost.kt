/*
 * Host side of a list ability: it supplies the adapter, the load choice, decoration, empty view,
 * empty builders and item binders, with defaults for all but the empty view.
 */
package com.garvenix.list.ability

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.DefaultEmptyConfig
import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyState
import app.decoration.SpacingItemDecoration
import com.dordavex.emptyview.EmptyView
import java.util.ArrayList

interface IListHost {
    fun getAdapter(): RecyclerView.Adapter<*>? = null
    /**
     * By default the list loads when its page is created.
     */
    fun shouldLoadOnResume(): Boolean = true
    fun getDecorationBuilder(): (SpacingItemDecoration.Builder) -> Unit = {}
    fun createEmptyView(context: Context): EmptyView?
    fun getEmptyBuilder(state: EmptyState): (EmptyBuilder) -> Unit {
        // Throws NullPointerException when configMap has no builder for the given state.
        return DefaultEmptyConfig.configMap[state]!!
    }

    /**
     * Default does nothing; buildEmpty calls it before the config binds into the builder.
     */
    fun applyEmptyBuilder(builder: EmptyBuilder) {}
    fun bindItemBinders(itemBinders: ArrayList<BaseRecyclerItemBinder<*>>) {}
}
