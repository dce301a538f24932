/*
 * Renders a party card in the main list: an image with rounded top corners, a spanned price line,
 * a three-line time block built from date_text, and two blur views over the image. A click opens
 * the party detail with only party_info, while MyPartyBinder also sends key_from.
 */
package com.lorledor.party.binder

import android.view.View
import androidx.navigation.Navigation
import androidx.core.os.bundleOf
import app.ui2.dpToPixels
import app.ui2.getResString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.navigation.navigation.navigateTo
import com.lorledor.common.utils.toSpanUtils
import com.lorledor.home.databinding.ItemPartyBinding
import com.lorledor.party.entity.Cost
import com.lorledor.party.entity.PartyInfo
import com.garvenix.list.adapter.BaseItemBindingBinder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import app.res2.StringRes

class PartyItemBinder : BaseItemBindingBinder<ItemPartyBinding, PartyInfo>() {

    override fun bind(binding: ItemPartyBinding, helper: BaseViewHolder, item: PartyInfo) {
        binding.image.apply {
            // Rounding params already on the hierarchy are kept. Only when there are none are new
            // ones made, with 10dp top-left and top-right radii and square bottom corners.
            hierarchy.roundingParams = (hierarchy as GenericDraweeHierarchy).roundingParams
                ?: RoundingParams().apply {
                    setCornersRadii(
                        dpToPixels(10), dpToPixels(10), 0f, 0f
                    )
                }
        }
        binding.priceText.toSpanUtils().apply {
            // Same price rules as the my-party list, but at size 24 instead of 20: a missing,
            // unparseable or non-positive cost shows "免费".
            val price = item.cost?.toFloatOrNull() ?: 0f
            if (price <= 0.0f) {
                append("免费")
                setFontSize(24, true)
            } else {
                append(getResString(StringRes.rmb))
                append(item.cost!!)
                setFontSize(24, true)
                append("/人")
            }
            val cost = Cost.findByType(item.model_cost)
            if (cost != null) append("  ${cost.text}")
        }.create()

        val separator = " "
        // date_text is split on spaces. Token 0 is a y.MM.dd date shown as MM/dd, and tokens 1 and
        // 2 go on their own lines. Missing tokens render empty, and a null date_text leaves timeText
        // unchanged.
        item.date_text
            ?.split(separator)
            ?.let { dates ->
                val date = dates.getOrNull(0) ?: ""
                binding.timeText.toSpanUtils().apply {
                    // A new formatter is made on each bind, and the default instance is cast to
                    // SimpleDateFormat so its pattern can be replaced.
                    val instance = DateFormat.getInstance() as SimpleDateFormat
                    instance.applyPattern("y.MM.dd")
                    val d: Date? = try {
                        // A token that does not fit y.MM.dd makes parse throw, which gives null
                        // and an empty day text instead of failing the bind.
                        instance.parse(date)
                    } catch (e: Exception) {
                        null
                    }
                    val dayText = if (d == null) {
                        ""
                    } else {
                        DateFormat.getInstance()
                            .apply {
                                (this as SimpleDateFormat).applyPattern("MM/dd")
                            }
                            .format(d)
                    }
                    append(dayText)
                    // Bold and size 13 are set right after the day text, which is the first line
                    // of the block.
                    setBold()
                    setFontSize(13, true)
                    append("\n")
                    append(dates.getOrNull(1) ?: "")
                    append("\n")
                    append(dates.getOrNull(2) ?: "")
                    append(" 开始")
                }.create()

            }


        // Both blur views use the party image as their source.
        binding.blurLayout.setTargetView(binding.image)
        binding.blurBackground.setTargetView(binding.image)
    }

    override fun onItemClick(binding: ItemPartyBinding, view: View, info: PartyInfo, position: Int) {
        Navigation.findNavController(view)
            .let { nav ->
                nav.navigateTo("http://party/detail", bundleOf("party_info" to info))
            }
    }

}
