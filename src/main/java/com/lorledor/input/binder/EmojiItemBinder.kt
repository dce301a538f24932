/*
 * Shows each emoji bitmap as one cell of a list and reports taps to a shared view model.
 * createView sizes the cell, convert sets the drawable, and onClick writes the tapped position to
 * selectedIndex, which anyone observing it can react to.
 */
package com.lorledor.input.binder

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.input.viewmodel.EmojiContentViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.party.R.layout as LayoutIds
import com.lorledor.party.R.id as ViewIds
import app.keyboard.ScreenSize

class EmojiItemBinder(val viewModel: EmojiContentViewModel) : BaseRecyclerItemBinder<BitmapDrawable>() {
    override fun createView(parent: ViewGroup, viewType: Int): View {
        // Width uses integer division, so 1080 px becomes 135 px per cell; -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so height follows the content.
        return LayoutInflater.from(parent.context).inflate(LayoutIds.input_item_emoji, parent, false)
            .also {
                // eight emojis per row
                it.layoutParams = ViewGroup.LayoutParams(ScreenSize.screenWidth() / 8, -2)
            }
    }

    /**
     * Items must be BitmapDrawable: the adapter finds this binder by the item's exact class.
     */
    override fun convert(holder: BaseViewHolder, item: BitmapDrawable) {
        holder.getView<ImageView>(ViewIds.iv_emoji).setImageDrawable(item)
    }

    override fun onClick(holder: BaseViewHolder, v: View, item: BitmapDrawable, position: Int) {
        viewModel.selectedIndex.value = position
    }
}
