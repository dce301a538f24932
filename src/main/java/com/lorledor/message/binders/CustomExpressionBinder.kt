/*
 * Binds Expression items in a list, leaving each item view as inflated, and on a tap passes the
 * tapped Expression to post on whatever resolveSpec returns for the fixed key
 * "KEY_EXPRESSION_CLICK".
 */
package com.lorledor.message.binders

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemCustomExpressionBinding
import com.lorledor.message.entity.Expression
import com.garvenix.list.adapter.BaseItemBindingBinder
import app.party.support.resolveSpec

class CustomExpressionBinder :  BaseItemBindingBinder<ItemCustomExpressionBinding, Expression>() {

    override fun bind(binding: ItemCustomExpressionBinding, holder: BaseViewHolder, data: Expression) {
    }

    override fun onItemClick(binding: ItemCustomExpressionBinding, view: View, data: Expression, position: Int) {
        // The key string and the Expression type argument must match those used by whoever reads
        // these posts, or the clicked item is not received.
        resolveSpec<Expression>("KEY_EXPRESSION_CLICK").post(data)
    }

}
