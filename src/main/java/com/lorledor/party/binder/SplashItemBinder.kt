package com.lorledor.party.binder

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.party.databinding.ItemSplashBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

/**
 * A tap reports only the position to onItemClick; the drawable itself is not passed on.
 */
class SplashItemBinder(
    val onItemClick: (Int) -> Unit
) : BaseItemBindingBinder<ItemSplashBinding, BitmapDrawable>() {

    override fun bind(binding: ItemSplashBinding, holder: BaseViewHolder, data: BitmapDrawable) {

    }

    override fun onItemClick(
        binding: ItemSplashBinding,
        view: View,
        data: BitmapDrawable,
        position: Int
    ) {
        onItemClick(position)
    }
}
