/*
 * Binds FansMsg rows with two tap paths: a tap on the row opens that user's home page and clears
 * the row's new-status mark in place. A tap on btn_subscribe goes through the child-click path to
 * the onSubscribe callback given to the constructor.
 */
package com.lorledor.message.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.message.databinding.ItemFansMsgBinding
import com.lorledor.message.entity.FansMsg
import com.garvenix.list.adapter.BaseItemBindingBinder
import com.lorledor.message.R
import app.mine.MineExports

class FansMsgBinder(
        private val onSubscribe: (FansMsg) -> Unit
) : BaseItemBindingBinder<ItemFansMsgBinding, FansMsg>() {
    /**
     * Returning false makes list diffing treat every matched item as changed, so rows are rebound
     * even when nothing differs, including after status_new is cleared in place.
     */
    override fun areContentsTheSame(oldItem: FansMsg, newItem: FansMsg): Boolean {
        return false
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup): ItemFansMsgBinding {
        val binding = super.binding(inflater, parent)
        // Registering btn_subscribe as a child-click id sends its taps to onItemChildClick instead
        // of onItemClick.
        addChildClickViewIds(R.id.btn_subscribe)
        return binding
    }

    override fun bind(binding: ItemFansMsgBinding, holder: BaseViewHolder, data: FansMsg) {
    }


    override fun onItemClick(binding: ItemFansMsgBinding, view: View, data: FansMsg, position: Int) {
        // Opens the user's home page with the NavController found from the tapped view and the
        // source FROM.WHO_CARE. It then sets status_new to 0 on the item and hides statusIcon
        // directly, so the change shows without a rebind.
        MineExports.mineExport.openUserHome(Navigation.findNavController(view), data.user_id, FROM.WHO_CARE)
        data.status_new = 0
        binding.statusIcon.visibility = View.GONE
    }

    override fun onItemChildClick(binding: ItemFansMsgBinding, view: View, data: FansMsg, position: Int) {
        // Only btn_subscribe is handled; the subscribe work itself belongs to the onSubscribe
        // callback.
        when (view.id) {
            R.id.btn_subscribe -> {
                onSubscribe(data)
            }
        }

    }
}
