/*
 * Shows a party member's avatar on a card with a blur layout behind it, and the child callback
 * opens that member's home.
 */
package com.lorledor.party.binder

import android.view.View
import androidx.navigation.Navigation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.common.navigateUserHome
import com.lorledor.home.databinding.ItemPartyCardMemberBinding
import com.lorledor.party.entity.Owner
import com.garvenix.list.adapter.BaseItemBindingBinder

class PartyCardMemberBinder : BaseItemBindingBinder<ItemPartyCardMemberBinding, Owner>() {

    override fun bind(binding: ItemPartyCardMemberBinding, helper: BaseViewHolder, item: Owner) {
        // This is set again on every bind, so the blur layout is always paired with the avatar
        // view of the same row.
        binding.blurLayout.setTargetView(binding.avatar)
    }

    override fun onChildLongClick(binding: ItemPartyCardMemberBinding, view: View, info: Owner, position: Int) {
        // A tap opens the member's home with FROM.HOME.
        Navigation.findNavController(view).navigateUserHome(info.user_id, FROM.HOME)
    }

}
