/*
 * Places the list ability on a host's RecyclerView. The layout manager is set at construction, and
 * the adapter is attached when the first list is submitted. Item binders and decoration go through
 * the binding helpers.
 */
package com.garvenix.list.ability

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.binding.setItemBinders
import com.garvenix.list.binding.setItemDecoration
import app.decoration.SpacingItemDecoration
import com.garvenix.list.binding.dispatchAdapterCallbacks
import com.dordavex.emptyview.EmptyView
import listhost.ListHost
import java.util.ArrayList

class ListAbility(
        viewModel: BaseViewModel,
        val recyclerHost: ListHost
) : AbsListAbility(viewModel, recyclerHost) {

    init {
        recyclerHost.recyclerView.apply {
            layoutManager = recyclerHost.createLayoutManager(context)
        }
    }

    /**
     * Replaces the base behaviour: only the RecyclerView's adapter is cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        recyclerHost.recyclerView.adapter = null
    }

    override fun <T> submitList(adapter: RecyclerView.Adapter<*>, data: List<T>?) {
        super.submitList(adapter, data)
        // The adapter is attached and its callbacks dispatched only when it differs from the
        // current one, so repeated submits do not reset the RecyclerView. The adapter is set after
        // the data has been submitted.
        if (recyclerHost.recyclerView.adapter != adapter) {
            recyclerHost.recyclerView.adapter = adapter
            dispatchAdapterCallbacks(recyclerHost.recyclerView, adapter)
        }
    }

    override fun createEmptyView(): EmptyView? {
        return recyclerHost.createEmptyView(recyclerHost.recyclerView.context)
    }

    override fun bindItemBinders(itemBinders: ArrayList<BaseRecyclerItemBinder<*>>) {
        setItemBinders(recyclerHost.recyclerView, itemBinders)
    }

    override fun addDecoration(decoration: SpacingItemDecoration) {
        setItemDecoration(recyclerHost.recyclerView, decoration)
    }

}
