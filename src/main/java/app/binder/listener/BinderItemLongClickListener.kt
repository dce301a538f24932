/*
 * Routes a long click on a child view of a row to the binder's onChildLongClick, with the item and
 * its header-adjusted index, and returns the binder's answer as the consumed flag.
 */
package app.binder.listener

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemLongClickListener(
    val adapter: BaseBinderAdapter,
    val viewHolder: BaseViewHolder,
    val binder: BaseItemBinder<Any, BaseViewHolder>,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val adapterPosition = viewHolder.adapterPosition
        // A row with no position (-1) returns false, so the long click stays unconsumed.
        if (adapterPosition == -1) return false
        // step over the header row when the adapter shows one
        val position = adapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
        return binder.onChildLongClick(viewHolder, v, adapter.data[position], position)
    }

}
