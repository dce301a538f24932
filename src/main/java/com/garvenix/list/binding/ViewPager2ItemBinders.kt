/*
 * A queued adapter callback that registers every binder in its list on the pager through
 * setItemBinder.
 */
package com.garvenix.list.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvenix.list.adapter.BaseRecyclerItemBinder

public class ViewPager2ItemBinders(val binders: List<BaseRecyclerItemBinder<*>>, val pager: ViewPager2): (RecyclerView.Adapter<*>)->Unit {
    public override fun invoke(binder: RecyclerView.Adapter<*>) {
        binders.forEach { setItemBinder(pager, it) }
    }
}
