/*
 * Long-clicking a child view of a joined party row opens that party's detail page from the view's
 * NavController.
 */
package com.lorledor.mine.binders

import android.view.View
import androidx.navigation.Navigation
import com.lorledor.common.navigatePartyDetail
import com.lorledor.mine.databinding.ItemJoinedPartyBinding
import com.lorledor.party.entity.PartyInfo
import com.garvenix.list.adapter.BaseItemBindingBinder

class JoinedPartyBinder : BaseItemBindingBinder<ItemJoinedPartyBinding, PartyInfo>() {

    override fun onChildLongClick(viewBinding: ItemJoinedPartyBinding, view: View, item: PartyInfo, position: Int) {
        // These casts repeat the declared parameter types and always succeed.
        viewBinding as ItemJoinedPartyBinding
        item as PartyInfo
        val controller = Navigation.findNavController(view)
        // party_id must be set; a null here throws on tap.
        controller.navigatePartyDetail(item.party_id!!)
    }
}
