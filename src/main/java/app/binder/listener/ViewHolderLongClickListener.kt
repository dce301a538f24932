/*
 * Long-click twin of ViewHolderClickListener: it picks the binder by the row's view type and
 * returns that binder's onLongClick result, which decides whether the event is consumed.
 */
package app.binder.listener

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewHolderLongClickListener(
    val adapter: BaseBinderAdapter,
    val viewHolder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val adapterPosition = viewHolder.adapterPosition
        // A row with no position (-1) gives false, so the long click is not consumed.
        if (adapterPosition == -1) return false
        // step over the header row when the adapter shows one
        val position = adapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
        val itemViewType = viewHolder.itemViewType
        val binder = adapter.getItemBinder(itemViewType)
        return binder.onLongClick(viewHolder, v, adapter.data[position], position)
    }

}
