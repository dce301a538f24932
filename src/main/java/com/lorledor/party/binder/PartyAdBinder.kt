package com.lorledor.party.binder

import android.view.View
import androidx.navigation.Navigation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.navigation.navigation.navigateTo
import com.lorledor.common.entity.Ad
import com.lorledor.home.databinding.ItemBannerBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

class PartyAdBinder : BaseItemBindingBinder<ItemBannerBinding, Ad>() {

    override fun bind(binding: ItemBannerBinding, helper: BaseViewHolder, item: Ad) {
    }

    override fun onChildLongClick(binding: ItemBannerBinding, view: View, info: Ad, position: Int) {
        // A failing navigation, for example one with an unroutable linkUrl, is printed and
        // swallowed, so a tap on the ad does not crash.
        try {
            Navigation.findNavController(view).navigateTo(info.linkUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
