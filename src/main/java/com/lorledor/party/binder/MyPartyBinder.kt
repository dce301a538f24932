/*
 * Renders a party in the user's own list: a spanned price line that ends with the cost model's
 * text, and a status label picked from ownership, party status and apply state. The child callback
 * opens the detail page with key_from 3.
 */
package com.lorledor.party.binder

import androidx.navigation.Navigation
import androidx.core.os.bundleOf
import app.res2.StringRes
import app.ui2.getResString
import app.ui2.isNonZero
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.navigation.navigation.navigateTo
import com.lorledor.common.utils.toSpanUtils
import com.lorledor.home.databinding.ItemMyPartyBinding
import com.lorledor.party.entity.Cost
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.PartyStatus
import com.garvenix.list.adapter.BaseItemBindingBinder

class MyPartyBinder : BaseItemBindingBinder<ItemMyPartyBinding, PartyInfo>() {

    override fun bind(binding: ItemMyPartyBinding, helper: BaseViewHolder, item: PartyInfo) {
        binding.price.toSpanUtils().apply {
            // Null, non-numeric, zero and negative costs all become 0f and show "免费". A cost of
            // "25" shows the currency string, then 25, then "/人".
            val price = item.cost?.toFloatOrNull() ?: 0f
            if (price <= 0.0f) {
                append("免费")
                setFontSize(20, true)
            } else {
                append(getResString(StringRes.rmb))
                append(item.cost!!)
                setFontSize(20, true)
                append("/人")
            }
            val cost = Cost.findByType(item.model_cost)
            if (cost != null) append("  ${cost.text}")
        }.create()

        val status = PartyStatus.find(item.status)
        binding.status.text = when {
            // Own parties show their status text. An unknown status counts as ordinal 0, and any
            // self_apply other than 1 or 2 clears the label.
            item.self.isNonZero -> status?.text
            (status?.ordinal?:0) >= PartyStatus.STARTED.ordinal -> status?.text
            item.self_apply == 1 -> "已报名"
            item.self_apply == 2 -> "已退出"
            else -> null
        }
    }

    override fun onChildLongClick(
        binding: ItemMyPartyBinding, view: View, info: PartyInfo, position: Int
    ) {
        Navigation.findNavController(view).navigateTo(
            "http://party/detail", bundleOf(
                "party_info" to info,
                "key_from" to 3
            )
        )
    }

}
