/*
 * Places the list ability on a host's ViewPager2. The adapter is attached when the first list is
 * submitted, and a pager adapter also keeps the empty config. Item binders wait for an adapter
 * through doOnAdapter, and the decoration is replaced rather than stacked.
 */
package com.garvenix.list.ability

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.binding.ViewPager2ItemBinders
import com.garvenix.list.binding.doOnAdapter
import com.dordavex.emptyview.EmptyViewConfig
import app.decoration.SpacingItemDecoration
import com.garvenix.list.binding.dispatchAdapterCallbacks
import com.dordavex.emptyview.EmptyView
import app.fragment.BaseFragmentPagerAdapter
import listhost.PagerHost
import java.util.ArrayList

class PagerAbility(
        viewModel: BaseViewModel,
        val pagerHost: PagerHost
) : AbsListAbility(viewModel, pagerHost) {

    /**
     * Clears only the ViewPager2 adapter, in place of the base onDestroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        pagerHost.viewPager.adapter = null
    }

    override fun <T> submitList(adapter: RecyclerView.Adapter<*>, data: List<T>?) {
        super.submitList(adapter, data)
        // Same identity check as in the RecyclerView case: the adapter is attached and its
        // callbacks dispatched once per adapter change.
        if (pagerHost.viewPager.adapter != adapter) {
            pagerHost.viewPager.adapter = adapter
            dispatchAdapterCallbacks(pagerHost.viewPager, adapter)
        }
    }

    override fun createEmptyView(): EmptyView? {
        return pagerHost.createEmptyView(pagerHost.viewPager.context)
    }

    override fun setEmptyConfig(config: EmptyViewConfig) {
        super.setEmptyConfig(config)
        val adapter = getAdapter()
        // A BaseFragmentPagerAdapter keeps its own reference to the config, beside any
        // BaseQuickAdapter empty view set by super.
        if (adapter is BaseFragmentPagerAdapter<*>) {
            adapter.emptyViewConfig = config!!
        }
    }

    override fun bindItemBinders(itemBinders: ArrayList<BaseRecyclerItemBinder<*>>) {
        val viewPager = pagerHost.viewPager
        doOnAdapter(viewPager, ViewPager2ItemBinders(itemBinders, viewPager))
    }

    override fun addDecoration(decoration: SpacingItemDecoration) {
        val viewPager = pagerHost.viewPager
        viewPager.run {
            // Removing first keeps the same decoration object from being added twice when this
            // runs again.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
    }
}
