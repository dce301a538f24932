/*
 * Shows the feedback form's picked images as local file URIs, where an empty string item is a slot
 * without an image and hides its close button. Closing removes the image in the view model by
 * position. Tapping an empty slot posts loading true, and tapping an image opens the photo viewer
 * over all non-empty images.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.ui.navigatePhotoView
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder

class FeedbackItemBinder(val viewModel: FeedbackViewModel) : BaseRecyclerItemBinder<String>() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        // Registered here so taps on the close icon reach onChildClick.
        addChildClickViewIds(R.id.iv_close)
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.include_feedback_item, parent, false)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<SimpleDraweeView>(R.id.img_feed)
        image.setImageURI("file://$item")
        holder.getView<View>(R.id.iv_close).isVisible = item.isNotEmpty()
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: String,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_close -> {
                viewModel.removeImage(position)
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (data.isEmpty()) {
            viewModel.loading.postValue(true)
        } else {
            // Empty slots are dropped, so the viewer list holds only real images.
            val all = adapter.data.filter { it is String && it.isNotEmpty() }
                .map { "file://$it" }
            navigatePhotoView(all, position, view)
        }
    }
}
