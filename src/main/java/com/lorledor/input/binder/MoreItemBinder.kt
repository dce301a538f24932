/*
 * Binds MoreItem entries into a cell with a label and an icon, and passes taps to a callback the
 * owner supplies. convert fills tv_text from text and iv_icon from res.
 */
package com.lorledor.input.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.input.entity.MoreItem
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.party.R.layout as LayoutIds
import com.lorledor.party.R.id as ViewIds

class MoreItemBinder(val onItemClick: (MoreItem) -> Unit) : BaseRecyclerItemBinder<MoreItem>() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(LayoutIds.input_item_more_content, parent, false)
    }

    /**
     * Typed on MoreItem: the adapter finds a binder by the item's exact class. res must be a drawable resource id.
     */
    override fun convert(holder: BaseViewHolder, item: MoreItem) {
        item as MoreItem
        holder.setText(ViewIds.tv_text, item.text)
        holder.setImageResource(ViewIds.iv_icon, item.res)
    }

    override fun onClick(holder: BaseViewHolder, v: View, item: MoreItem, position: Int) {
        item as MoreItem
        // Position is ignored; the callback gets the whole item, so it can tell entries apart by
        // id.
        onItemClick(item)
    }
}
