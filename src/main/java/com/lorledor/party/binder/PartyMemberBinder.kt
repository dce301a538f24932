/*
 * Lists party members with an action text that opens the user's own home when the row is the
 * current user, and a conversation for anyone else.
 */
package com.lorledor.party.binder

import android.view.View
import androidx.navigation.Navigation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.common.navigateConversation
import com.lorledor.common.navigateUserHome
import com.lorledor.home.databinding.ItemPartyMemberBinding
import com.lorledor.party.entity.Owner
import com.garvenix.list.adapter.BaseItemBindingBinder
import app.mine.MineExports
import extensions.setOnClick

class PartyMemberBinder : BaseItemBindingBinder<ItemPartyMemberBinding, Owner>() {

    override fun bind(binding: ItemPartyMemberBinding, helper: BaseViewHolder, item: Owner) {
        // This is set before the click listener, so isSelf is non-null when the listener reads it;
        // the value is read at click time.
        binding.isSelf = MineExports.isCurrentUser(item.user_id)
        binding.actionText.setOnClick {
            if (binding.isSelf!!) {
                // The nav controller is found from the row root, not from the clicked view.
                Navigation.findNavController(binding.root).navigateUserHome(item.user_id, FROM.HOME)
            } else {
                Navigation.findNavController(binding.root).navigateConversation(item.user_id)
            }
        }
    }

    override fun onChildLongClick(
        binding: ItemPartyMemberBinding,
        view: View,
        info: Owner,
        position: Int
    ) {
        // A tap always opens the member's home, whether or not it is the current user.
        Navigation.findNavController(binding.root).navigateUserHome(info.user_id, FROM.HOME)
    }

}
