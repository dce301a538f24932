/*
 * Renders one PrePhoto as a full-screen page in a list. createView inflates the item layout and
 * sizes its photo view to the screen width and the display height. convert then loads the full
 * image into that view, with the thumbnail as a low-res request, and passes every tap on the photo
 * to the callback. Both methods set a transition name on the photo view: createView sets position
 * 0 and convert replaces it with the holder's adapter position, so a shared-element transition can
 * match a page by its index.
 */
package com.lorledor.common.ui.binder

import android.graphics.Point
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.keyboard.ScreenSize
import com.lorledor.party.R
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.imagepipeline.request.ImageRequest
import com.lorledor.common.entity.PrePhoto
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import imaging.DraweeControllers
import me.relex.photodraweeview.PhotoDraweeView
import photo.PhotoViewListener

/**
 * Binds a full-screen, zoomable photo page.
 */

class PhotoViewItemBinder(val callback: () -> Unit) : BaseRecyclerItemBinder<PrePhoto>() {
    override fun convert(
        holder: BaseViewHolder,
        data: PrePhoto
    ) {
        val item = data as PrePhoto
        val photoView = holder.getView<PhotoDraweeView>(R.id.iv_photo)
        val photoUri = Uri.parse(item.url)
        val thumb = item.thumb
        val context = photoView.context
        photoView.setEnableDraweeMatrix(false)
        // The thumbnail is shown as a low-resolution placeholder until the full image loads
        val controllerBuilder = DraweeControllers.newBuilder()
        // If thumb is null or empty, fromUri returns null, no low-res request is set, and only the
        // full image loads.
        ImageRequest.fromUri(thumb)?.let { controllerBuilder.setLowResImageRequest(it) }
        controllerBuilder.setAutoPlayAnimations(true)
        controllerBuilder.setCallerContext(context)
        val builder = controllerBuilder.setUri(photoUri)
        // Passing the view's current controller lets Fresco reuse it when a recycled holder is
        // rebound, instead of building a new one.
        builder.setOldController(photoView.controller)
        builder.setControllerListener(PhotoViewListener(photoView))
        photoView.controller = builder.build()
        photoView.setOnViewTapListener { _, _, _ ->
            callback()
        }
        // This matches the name PublishItemBinder gives the thumbnail at the same position, e.g.
        // "transitionName:2".
        photoView.transitionName = "transitionName:" + holder.adapterPosition
    }

    override fun createView(viewGroup: ViewGroup, rvViewType: Int): View {
        val inflate = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_photo_view, viewGroup, false)
        val ivPhoto = inflate.findViewById<View>(R.id.iv_photo)!!
        val layoutParams: ViewGroup.LayoutParams = ivPhoto.layoutParams
        ivPhoto.layoutParams = layoutParams.apply {
            width = ScreenSize.screenWidth()
            // -1 is MATCH_PARENT and is used when no WindowManager is returned. Otherwise the
            // height is the display height in pixels from getSize, e.g. 2340 on a 1080x2340
            // display.
            val windowManager = Utils.getApp().getSystemService("window") as WindowManager?
            height = if (windowManager == null) {
                -1
            } else {
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                point.y
            }
        }
        // This is a placeholder until convert sets the real position for the bound item.
        ivPhoto.transitionName = "transitionName:0"
        return inflate
    }
}
