/*
 * Lists address suggestions and colours the first match of keyword inside each key with
 * colorPrimary. A chosen SuggestionAddress goes to the callback given to the constructor.
 */
package com.lorledor.party.binder

import android.view.View
import com.lorledor.home.R
import app.ui2.getColor2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.utils.toSpanUtils
import com.lorledor.home.databinding.ItemPartyAddressBinding
import com.lorledor.map.SuggestionAddress
import com.garvenix.list.adapter.BaseItemBindingBinder

class PartyAddressBinder(
    private val onAddressSelected: ((SuggestionAddress) -> Unit)
) : BaseItemBindingBinder<ItemPartyAddressBinding, SuggestionAddress>() {

    /**
     * Must be set before the first bind, because reading an unset lateinit property throws.
     */
    lateinit var keyword: String

    override fun onChildLongClick(
        binding: ItemPartyAddressBinding,
        view: View,
        info: SuggestionAddress,
        position: Int
    ) {
        // A tap selects the address.
        onAddressSelected(info)
    }

    override fun bind(
        binding: ItemPartyAddressBinding,
        helper: BaseViewHolder,
        item: SuggestionAddress
    ) {
        val key = item.key
        // Only the first occurrence is coloured: for key "abcab" and keyword "ab", the span is ""
        // + coloured "ab" + "cab". An empty keyword matches at 0 and colours nothing.
        val indexOfFirst = key.indexOf(keyword)
        if (indexOfFirst > -1) {
            binding.addressText.toSpanUtils().apply {
                append(key.substring(0, indexOfFirst))
                append(key.substring(indexOfFirst, indexOfFirst + keyword.length)).apply {
                    setForegroundColor(getColor2(R.color.colorPrimary))
                }
                append(key.substring(indexOfFirst + keyword.length, key.length))
            }.create()
        } else {
            binding.addressText.text = item.key
        }
    }

}
