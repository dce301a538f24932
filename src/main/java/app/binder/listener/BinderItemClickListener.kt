/*
 * Routes a click on a child view of a row to the binder's onChildClick, with the row's item from
 * adapter.data and its header-adjusted index.
 */
package app.binder.listener

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderItemClickListener(
    val adapter: BaseBinderAdapter,
    val viewHolder: BaseViewHolder,
    val binder: BaseItemBinder<Any, BaseViewHolder>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapterPosition = viewHolder.adapterPosition
        // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or awaits layout,
        // and the click is dropped.
        if (adapterPosition == -1) return
        // step over the header row when the adapter shows one
        val position = adapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
        binder.onChildClick(viewHolder, v, adapter.data[position], position)
    }
}
