/*
 * Routes a click on a whole row to the binder registered for that row's view type, passing the
 * item from adapter.data and its header-adjusted index.
 */
package app.binder.listener

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewHolderClickListener(
    val adapter: BaseBinderAdapter,
    val viewHolder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapterPosition = viewHolder.adapterPosition
        if (adapterPosition == -1) return
        // step over the header row when the adapter shows one
        val position = adapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
        val itemViewType = viewHolder.itemViewType
        val binder = adapter.getItemBinder(itemViewType)
        // Example: with a header shown, a row at adapter position 3 reaches its binder with
        // data[2] and index 2.
        binder.onClick(viewHolder, v, adapter.data[position], position)
    }

}
