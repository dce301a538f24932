/*
 * Renders school search results as rows showing the school name and passes the tapped SchoolEntity
 * to the caller's onSchoolClick callback.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.entity.SchoolEntity
import com.garvenix.list.adapter.BaseRecyclerItemBinder

class SchoolItemBinder(private val onSchoolClick: (SchoolEntity) -> Unit) : BaseRecyclerItemBinder<SchoolEntity>() {
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.recycle_item_school_search, parent, false)
    }

    override fun convert(holder: BaseViewHolder, item: SchoolEntity) {
        val tvName = holder.getView<TextView>(R.id.tv_school)
        tvName.text = item.name
    }

    /**
     * A tap on the whole row, not a child view, triggers the callback; position is ignored, so the
     * entity itself identifies the choice.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: SchoolEntity, position: Int) {
        onSchoolClick(data)
    }
}
