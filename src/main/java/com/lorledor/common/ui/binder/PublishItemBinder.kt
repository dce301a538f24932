/*
 * Binds image paths in a publish grid backed by PublishImagesViewModel. An empty string marks an
 * add slot: it shows no image and no close button, and clicking it sets the view model's loading
 * flag to true. A non-empty path shows its image and a close button; clicking the button removes
 * that position, and clicking the image opens the photo viewer over all non-empty paths.
 */
package com.lorledor.common.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.NavController
import app.image.FrescoBindings
import com.lorledor.party.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.navigatePhotoView
import com.lorledor.common.viewmodel.PublishImagesViewModel
import com.garvenix.list.adapter.BaseRecyclerItemBinder

class PublishItemBinder(
    val viewModel: PublishImagesViewModel,
    val navController: NavController? = null,
) : BaseRecyclerItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, data: String) {
        val imgFeed = holder.getView<SimpleDraweeView>(R.id.img_feed)
        // The cast selects the String overload of setImageURI, so an add slot clears any image
        // left from a recycled holder.
        if (data.isNotEmpty()) FrescoBindings.bindImage(imgFeed, data) else imgFeed.setImageURI(null as String?)
        imgFeed.transitionName = "transitionName:" + holder.adapterPosition
        val ivClose = holder.getView<View>(R.id.iv_close)
        ivClose.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: String,
        position: Int
    ) {
        if (view.id == R.id.iv_close) {
            viewModel.removeImage(position)
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (data.isEmpty()) {
            viewModel.loading.value = true
        } else {
            // When no controller was passed in, it is found from the clicked view's hierarchy.
            val controller: NavController =
                navController ?: Navigation.findNavController(view)
            val urls = this.adapter.data
                .filterIsInstance<String>()
                .filter { d -> d.isNotEmpty() }
                .map { s -> "file://${s}" }
            controller.navigatePhotoView(
                photos = urls,
                position = position,
                shareView = holder.getView(R.id.img_feed)
            )
        }
    }

    override fun createView(viewGroup: ViewGroup, rvViewType: Int): View {
        // Registering iv_close here routes its clicks to onChildClick instead of onClick.
        addChildClickViewIds(R.id.iv_close)
        return LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_dynamic_publish, viewGroup, false)
    }

}
