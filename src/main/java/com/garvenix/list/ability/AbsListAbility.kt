/*
 * Connects a host's adapter to a view model and an empty view. onCreate resolves the adapter once
 * and wires a BaseListViewModel's update callback, result and emptyState to submitList and
 * StateBinder. It may trigger a refresh, then builds the decoration and item binders for the
 * subclass to place. observeResourceManually runs the same submit-then-empty-state path for any
 * LiveData of Resource lists.
 */
package com.garvenix.list.ability

import adapters.EmptyAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.viewmodel.BaseListViewModel
import com.dordavex.emptyview.EmptyViewConfig
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import app.decoration.SpacingItemDecoration
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isLoading
import app.ui.ability.AbilityHost
import listhost.ListHost
import r9.getEmptyRes
import com.dordavex.emptyview.EmptyView
import app.fragment.BaseFragmentPagerAdapter
import app.party.support.callAdapterMethod
import listhost.StateBinder
import toolbar.Ability
import java.util.ArrayList

abstract class AbsListAbility(
        val viewModel: BaseViewModel,
        val host: IListHost
) : Ability {

    internal lateinit var emptyConfig: EmptyViewConfig
    /**
     * Resolved on the first getAdapter call and then kept; a host returning null gets an
     * EmptyAdapter, so the value is never null.
     */
    private val adapterLazy = lazy {
        host.getAdapter() ?: EmptyAdapter<Nothing>()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (viewModel as? BaseListViewModel<*>)?.adapter = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 绑定Adapter
        val adapter = getAdapter()
        if (viewModel is BaseListViewModel<*>) {
            if (adapter is BaseQuickAdapter<*, *>) {
                // Only a BaseQuickAdapter gets this callback; onChanged and onMoved pass straight
                // to BrvahListUpdateCallback. Example: with one header, inserting one row at
                // position 2 notifies range (3, 1).
                viewModel.adapter = object : ListUpdateCallback by BrvahListUpdateCallback(adapter) {
                    // BRVAH shows its empty view as a row: a list that fills or empties is redrawn
                    // whole, as the adapter's own addData and remove do.
                    override fun onInserted(position: Int, count: Int) =
                        if (adapter.data.size == count) adapter.notifyDataSetChanged()
                        else adapter.notifyItemRangeInserted(position + adapter.headerLayoutCount, count)

                    override fun onRemoved(position: Int, count: Int) =
                        if (adapter.data.isEmpty()) adapter.notifyDataSetChanged()
                        else adapter.notifyItemRangeRemoved(position + adapter.headerLayoutCount, count)
                }
            }

            // 请求数据
            val shouldLoad = host.shouldLoadOnResume()
            // hasMoreData is read here before the line below overwrites it. Refresh runs when
            // hasMoreData was false and loading is wanted, when totalCount is non-zero, or when
            // the last result is an error; only a totalCount of 1 is then reset to 0.
            if ((!viewModel.hasMoreData && shouldLoad) || viewModel.totalCount != 0 || viewModel.result.value.isError()) {
                viewModel.refresh()
                if (viewModel.totalCount == 1) {
                    viewModel.totalCount = 0
                }
            }
            viewModel.hasMoreData = shouldLoad

            // result
            viewModel.mutableResult.observe(owner) { submitList(getAdapter(), it) }

            // EmptyState
            viewModel.emptyState.observe(owner) { state ->
                if (!hasEmptyConfig()) {
                    // A blank config is created on the first state if none was set; the retry
                    // action passed to StateBinder refreshes the view model.
                    setEmptyConfig(EmptyViewConfig())
                }
                if (hasEmptyConfig()) {
                    @Suppress("UNCHECKED_CAST")
                    StateBinder.bind(this, state, emptyConfig, ListRefreshCallback(viewModel as BaseListViewModel<Any>))
                }
            }
        }

        // Decoration
        val decorationBuilder = SpacingItemDecoration.Builder()
        // The host's lambda edits the builder in place before the decoration is built from it; the
        // default lambda keeps the Builder defaults.
        host.getDecorationBuilder()(decorationBuilder)
        val decoration = SpacingItemDecoration(decorationBuilder)
        addDecoration(decoration)

        // binder
        val binders = ArrayList<BaseRecyclerItemBinder<*>>()
        host.bindItemBinders(binders)
        bindItemBinders(binders)
    }

    fun getAdapter() = adapterLazy.value

    /**
     * Lets callers check before reading emptyConfig, which throws if it is read while unset.
     */
    fun hasEmptyConfig() = ::emptyConfig.isInitialized

    /**
     * A BaseQuickAdapter gets an ArrayList: an ArrayList is passed as is, any other List is
     * copied, and null stays null. If setDiffNewData is missing at run time, it is called by name
     * instead. Adapter types other than these two get nothing here.
     */
    open fun <T> submitList(adapter: RecyclerView.Adapter<*>, data: List<T>?) {
        if (adapter is BaseQuickAdapter<*, *>) {
            try {
                (adapter as BaseQuickAdapter<T, *>).setDiffNewData(data?.let {
                    it as? ArrayList<T> ?: ArrayList(it)
                })
            } catch (e: NoSuchMethodError) {
                adapter.callAdapterMethod("setDiffNewData", data, List::class.java)
            }
        } else if (adapter is BaseFragmentPagerAdapter<*>) {
            (adapter as BaseFragmentPagerAdapter<T>).setItems(data)
        }
    }

    /**
     * Only a BaseQuickAdapter receives a view, and only when createEmptyView returns one; the
     * config is stored either way.
     */
    open fun setEmptyConfig(config: EmptyViewConfig) {
        val adapter = getAdapter()
        if (adapter is BaseQuickAdapter<*, *>) {
            val emptyView = createEmptyView()
            emptyView?.run {
                setConfig(config)

                val view = this as View
                // BaseQuickAdapter's own empty-view slot: the view replaces any earlier one, and
                // is inserted with a partial refresh the first time.
                adapter.setEmptyView(view)

                try {
                    adapter.headerWithEmptyEnable = true
                } catch (ignore: Exception) {
                }
            }
        }
        this.emptyConfig = config
    }

    abstract fun createEmptyView(): EmptyView?

    abstract fun bindItemBinders(itemBinders: ArrayList<BaseRecyclerItemBinder<*>>)

    abstract fun addDecoration(decoration: SpacingItemDecoration)
}

/**
 * Shows liveData's lists through this host's ListAbility: each value that brings data (and is no
 * error) is submitted, and once a load has ended the matching empty state is shown, its button
 * running emptyRetry.
 */
fun ListHost.observeResourceManually(liveData: LiveData<out Resource<out List<*>>>, emptyRetry: () -> Unit = NoOpCallback) {
    // The receiver must also be an AbilityHost and must hold a ListAbility, or the casts here and
    // below throw.
    val host = this as AbilityHost
    liveData.observe(host.lifecycleOwner) { resource ->
        val ability = host.findAbility(IsListAbility) as ListAbility
        // Example: LOADING with null data is skipped, LOADING with cached data is shown, SUCCESS
        // with null data submits null, and an error never replaces the list.
        if ((resource.status != Status.LOADING || resource.data != null) && !resource.isError) {
            ability.submitList(ability.getAdapter(), resource.data?.toList())
        }
        // The empty state is resolved only after the submit above, for every finished load, errors
        // included.
        if (!resource.isLoading) {
            if (!ability.hasEmptyConfig()) {
                ability.setEmptyConfig(EmptyViewConfig())
            }
            if (ability.hasEmptyConfig()) {
                resource.getEmptyRes(EmptyStateAction(ability, emptyRetry))
            }
        }
    }
}
