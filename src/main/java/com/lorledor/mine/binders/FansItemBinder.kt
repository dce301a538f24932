/*
 * Binds fan rows. The subscribe button hands the fan to the caller's callback, and a long click on
 * a child view opens that fan's user home through the shared mine export, with WHO_CARE as the
 * source.
 */
package com.lorledor.mine.binders

import android.view.View
import androidx.navigation.Navigation
import app.mine.MineExports
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.mine.databinding.ItemFansBinding
import com.lorledor.mine.entity.Fans
import com.garvenix.list.adapter.BaseItemBindingBinder
import extensions.setOnClick

/**
 * Only the subscribe button calls onItemClick; tapping a row opens that fan's user home
 * instead.
 */
class FansItemBinder(private val onItemClick: (Fans) -> Unit) : BaseItemBindingBinder<ItemFansBinding, Fans>() {
    override fun bind(viewDataBinding: ItemFansBinding, holder: BaseViewHolder, fans: Fans) {
        viewDataBinding.subscribeButton.setOnClick {
            onItemClick.invoke(fans)
        }
    }

    override fun onChildLongClick(
        viewDataBinding: ItemFansBinding,
        view: View,
        fans: Fans,
        position: Int
    ) {
        MineExports.mineExport.openUserHome(Navigation.findNavController(view), fans.user_id,FROM.WHO_CARE)
    }

    /**
     * Never matches, so a list diff treats each fan as removed and re-inserted instead of updated
     * in place.
     */
    override fun areItemsTheSame(oldItem: Fans, newItem: Fans): Boolean {
        return false
    }
}
