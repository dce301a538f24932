/*
 * Data-binding adapters that configure a RecyclerView from layout attributes: the list, its item
 * binders and its spacing decoration. Binders may arrive before any adapter exists. doOnAdapter
 * therefore either runs its action on the current adapter or queues it on a view tag through
 * addAdapterCallback. setItems creates a BaseBinderAdapter when none is set and runs that queue
 * with it before handing over the list, so queued binders are registered before items arrive.
 */
package com.garvenix.list.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import app.decoration.SpacingItemDecoration
import android.view.View
import com.lorledor.party.R
import app.party.support.callAdapterMethod
import java.lang.reflect.ParameterizedType

@BindingAdapter(
    value = ["decoration_left", "decoration_top", "decoration_right", "decoration_bottom", "decoration_vertical_line", "decoration_horizontal_line"],
    requireAll = false
)
public fun setDecorations(
    view: RecyclerView,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    verticalLine: Float,
    horizontalLine: Float
) {
    val builder = SpacingItemDecoration.Builder()
    // Float dimensions are truncated, for example 9.7f becomes 9; because requireAll is false, an
    // attribute left out arrives as 0.
    builder.spacingTop = top.toInt()
    builder.spacingLeft = left.toInt()
    builder.spacingRight = right.toInt()
    // bottom feeds spacingLastBottom, decoration_vertical_line feeds spacingBottom and
    // decoration_horizontal_line feeds spacing.
    builder.spacingLastBottom = bottom.toInt()
    builder.spacingBottom = verticalLine.toInt()
    builder.spacing = horizontalLine.toInt()

    // Going through setItemDecoration removes any earlier decoration first.
    setItemDecoration(view, SpacingItemDecoration(builder))
}

public fun <T: RecyclerView.Adapter<*>>doOnAdapter(view: RecyclerView, l: (T)->Unit) {
    // With no adapter yet, the action waits in the tag queue until setItems installs one.
    if (view.adapter != null) {
        l(view.adapter as T)
    }else addAdapterCallback(view, l)
}

@BindingAdapter("itemBinder")
public fun setItemBinder(view: RecyclerView, binder: BaseRecyclerItemBinder<*>) {
    doOnAdapter<BaseBinderAdapter>(view) {
        // Example: for FooBinder : BaseItemBindingBinder<ItemFooBinding, Foo>(), the first
        // parameterized superclass has [ItemFooBinding, Foo] and last() gives Foo, so rows holding
        // Foo use this binder; !! throws when no class in the chain is parameterized.
        val binderType = findBinderType(binder.javaClass)!!
        val itemBinder = binder as BaseRecyclerItemBinder<Any>
        it.addItemBinder(
            binderType.actualTypeArguments.last() as Class<*>,
            itemBinder,
            itemBinder.diffCallback
        )
    }
}

@BindingAdapter("itemBinderName")
public fun setItemBinderName(view: RecyclerView, className: String?) {
    try {
        // Class.forName throws for a null or unknown name, and newInstance needs a no-argument
        // constructor; either exception is printed and nothing is registered, and an instance that
        // is not a binder is ignored.
        val instance = Class.forName(className).newInstance()
        if (instance is BaseRecyclerItemBinder<*>)
            // When no adapter exists, the outer call queues the registration; by the time it runs
            // the adapter is assigned, so setItemBinder registers at once.
            doOnAdapter<RecyclerView.Adapter<*>>(view){setItemBinder(view, instance)}
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

public fun findBinderType(c: Class<*>?): ParameterizedType? {

    // Walks up from the binder's class to the first superclass written with type arguments;
    // returns null once the chain passes Object without finding one.
    val genericSuperclass = c?.genericSuperclass ?: return null

    if (genericSuperclass is ParameterizedType) {

        return genericSuperclass

    } else {

        return findBinderType(c?.superclass)

    }

}

@BindingAdapter("itemBinders")
public fun setItemBinders(view: RecyclerView, binders: List<BaseRecyclerItemBinder<*>>) {

    when {
        // An empty list registers nothing and queues nothing.
        binders.isEmpty() -> {
            return
        }
    }

    doOnAdapter<RecyclerView.Adapter<*>>(view) {
        for (binder in binders) {
            setItemBinder(view, binder)
        }
    }

}

@BindingAdapter("itemDecoration")
public fun setItemDecoration(view: RecyclerView, decoration: SpacingItemDecoration) {
    // Clears every existing decoration so spacing from an earlier binding is not stacked under the
    // new one.
    while (view.itemDecorationCount > 0) {
        view.removeItemDecorationAt(0)
    }

    view.addItemDecoration(decoration)
}

@BindingAdapter("items")
public fun setItems(view: RecyclerView, list: List<Any>?) {
    if (view.adapter == null) {
        // Only a missing adapter is created here, and the queued callbacks run right after it is
        // assigned.
        val adapter = BaseBinderAdapter()
        view.adapter = adapter
        // 调用这个办法，是使得与当前object对应的binder添加到adapter中
        dispatchAdapterCallbacks(view, adapter)
    }
    // An adapter that is not a BaseQuickAdapter leaves the list unset.
    val anyBaseAdapter = view.adapter as? BaseQuickAdapter<Any, BaseViewHolder> ?: return
    try {
        // A NoSuchMethodError from setList falls back to callAdapterMethod with the name setList,
        // the list and List::class.java.
        anyBaseAdapter.setList(list)
    } catch (e: NoSuchMethodError) {
        anyBaseAdapter.callAdapterMethod("setList", list, List::class.java)
    }
}

/**
 * Queues callback on view until dispatchAdapterCallbacks hands it an adapter; a callback already
 * queued (by equals) is not queued twice.
 */
fun <T : RecyclerView.Adapter<*>> addAdapterCallback(view: View, callback: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val callbacks = view.getTag(R.id.tag_adapter_callback) as? ArrayList<Any> ?: ArrayList()
    if (!callbacks.contains(callback)) {
        callbacks.add(callback)
        view.setTag(R.id.tag_adapter_callback, callbacks)
    }
}

/**
 * Runs, once, every callback queued on view with adapter, then drops the queue.
 */
fun dispatchAdapterCallbacks(view: View, adapter: RecyclerView.Adapter<*>) {
    // Callbacks run in the order they were queued.
    @Suppress("UNCHECKED_CAST")
    val callbacks = view.getTag(R.id.tag_adapter_callback) as? ArrayList<(RecyclerView.Adapter<*>) -> Unit>
    callbacks?.forEach { it(adapter) }
    callbacks?.clear()
    view.setTag(R.id.tag_adapter_callback, null)
}
