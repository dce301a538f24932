package com.lorledor.mine.binders

import android.view.View
import androidx.navigation.Navigation
import app.binding.ItemBinding
import app.mine.MineExports
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.mine.databinding.ItemFansBinding
import com.lorledor.mine.entity.Fans
import com.garvenix.list.adapter.BaseItemBindingBinder
import extensions.setOnClick

/**
 * Only the subscribe button calls onItemClick; long-pressing a row opens that fan's user home
 * instead.
 */
class FansItemBinder(private val onItemClick: (Fans) -> Unit) : BaseItemBindingBinder() {
    override fun convert(viewBinding: ItemBinding, holder: BaseViewHolder, item: Any) {
        val viewDataBinding = viewBinding as ItemFansBinding
        val fans = item as Fans
        viewDataBinding.btnSubscribe.setOnClick {
            onItemClick.invoke(fans)
        }
    }

    override fun onChildLongClick(
        viewBinding: ItemBinding,
        view: View,
        item: Any,
        position: Int
    ) {
        val viewDataBinding = viewBinding as ItemFansBinding
        val fans = item as Fans
        // The source is always FROM.WHO_CARE, whatever list this binder is used in.
        MineExports.mineExport.openUserHome(Navigation.findNavController(view), fans.user_id,FROM.WHO_CARE)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as Fans
        newItem as Fans
        return false
    }
}
