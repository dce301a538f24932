/*
 * Shows a fixed placeholder row for an empty comment list. The String item is ignored, because
 * convert binds nothing.
 */
package com.lorledor.dynamic.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.dynamic.R
import com.garvenix.list.adapter.BaseRecyclerItemBinder

class DynamicCommentEmptyBinder : BaseRecyclerItemBinder<String>() {
    override fun convert(holder: BaseViewHolder, data: String) {
    }

    /**
     * layoutId is ignored. The view is inflated unattached so the RecyclerView can add it itself.
     */
    override fun createView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coment_empty, parent, false)
}
