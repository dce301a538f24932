/*
 * Provides the same data-binding attributes for a ViewPager2, plus a timed page advance.
 * doOnAdapter and setItemBinder mirror the RecyclerView versions and share the same tag queue.
 * setItems gives the list to a BaseFragmentPagerAdapter if one is set. Otherwise it installs a
 * BaseBinderAdapter when needed, runs the queued binder registrations and then sets the list.
 * scroll keeps one coroutine per pager in a view tag and moves to the next page every duration
 * milliseconds.
 */
package com.garvenix.list.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.party.R
import app.fragment.BaseFragmentPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.party.support.callAdapterMethod

public fun <T: RecyclerView.Adapter<*>>doOnAdapter(view: ViewPager2, l: (T)->Unit) {
    if (view.adapter != null) {
        l(view.adapter as T)
    }else addAdapterCallback(view, l)
}

@BindingAdapter("itemBinder")
public fun setItemBinder(view: ViewPager2, binder: BaseRecyclerItemBinder<*>) {
    doOnAdapter<RecyclerView.Adapter<*>>(view) {
        val binderType = findBinderType(binder.javaClass)!!
        val itemBinder = binder as BaseRecyclerItemBinder<Any>
        (it as BaseBinderAdapter).addItemBinder(
            binderType.actualTypeArguments.last() as Class<*>,
            itemBinder,
            itemBinder.diffCallback
        )
    }
}

/**
 * 列表的数据
 */
@BindingAdapter("items")
public fun setItems(view: ViewPager2, list: List<Any>?) {
    val currentAdapter = view.adapter
    // A fragment pager adapter takes the list directly; binders and the queue are left untouched.
    if (currentAdapter is BaseFragmentPagerAdapter<*>) {
        (currentAdapter as BaseFragmentPagerAdapter<Any>).setItems(list)
        return
    }

    val newAdapter = currentAdapter?: BaseBinderAdapter()
    if (view.adapter == null) {
        view.adapter = newAdapter
        dispatchAdapterCallbacks(view, newAdapter)
    }

    val anyBaseAdapter = newAdapter as? BaseBinderAdapter ?: return

    // The adapter is set by now, so this block runs at once.
    doOnAdapter<BaseBinderAdapter>(view) {
        try {
            anyBaseAdapter.setList(list)
        } catch (e: NoSuchMethodError) {
            anyBaseAdapter.callAdapterMethod("setList", list, List::class.java)
        }
    }
}

public fun ViewPager2.scroll(duration: Long, loop: Boolean) {

    // Cancels the loop stored by an earlier call, so repeated calls keep only one running.
    val job = getTag(R.id.tag_job) as? Job? ?: null
    job?.cancel()

    // Runs on the main dispatcher because it sets currentItem on the pager, and it loops until a
    // later scroll call cancels it.
    GlobalScope.launch(Dispatchers.Main) {

        // delay counts milliseconds, so the first move comes one duration after the call.
        delay(duration)

        while (true) {

            // With no adapter, -1 makes the range check fail and the page stays where it is.
            val childCount = adapter?.itemCount ?: -1
            val after = {
                if (currentItem >= 0 && currentItem < childCount) {

                    // Example with 3 pages: 0→1→2, then from 2 it goes back to 0 only when loop is
                    // true; otherwise it stays on 2 and checks again each period.
                    if (currentItem + 1 == childCount) {
                        // 循环
                        if (loop) {
                            currentItem = 0
                        }
                    } else {
                        currentItem += 1
                    }

                }
            }

            after()

            delay(duration)
        }

    }.also { setTag(R.id.tag_job, it) }

}
