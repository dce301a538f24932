/*
 * Displays an image message at a width that follows its aspect ratio and opens the photo viewer on
 * tap. Binding loads h as the preview and the first usable URI of e, f, h as the full image, while
 * a click passes f, e or h to navigatePhotoView.
 */
package com.lorledor.message.binders

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.ui.navigatePhotoView
import com.lorledor.message.databinding.ItemImageMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

class ImageMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ViewDataBinding, ImageMessage>(viewModel, true) {
    override fun convertContent(
        binding: ViewDataBinding,
        holder: BaseViewHolder,
        content: MessageContent,
        message: Message
    ) {
        binding as ItemImageMessageBinding
        val imageMsg = content as ImageMessage
        val img = binding.image
        val preUri = imageMsg.h?.toString()
        // validUri drops null or short values, so an unusable URI falls through to the next
        // choice.
        val uri = validUri(imageMsg.e) ?: validUri(imageMsg.f) ?: validUri(imageMsg.h)
        img.loadUrl(
            previewUrl = preUri,
            url = uri?.toString(),
        ) { info ->
            val params = img.layoutParams
            // The height stays fixed and the width follows the image ratio: an 800×600 image at a
            // 300 px height gets 800 × 0.5 = 400 px.
            params.width = (info.width * (params.height.toFloat() / info.height)).toInt()
            img.layoutParams = params
        }
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return ItemImageMessageBinding.inflate(inflater, parent, false)
    }

    override fun onItemClick(
        binding: ViewDataBinding,
        content: MessageContent,
        position: Int,
        message: Message
    ) {
        val imgMsg = content as ImageMessage
        // Clicks use a different order and skip the length check.
        val uri = (imgMsg.f
            ?: imgMsg.e
            ?: imgMsg.h).toString()
        navigatePhotoView(arrayListOf(uri), 0, binding.root)
    }

    /**
     * A URI string of five characters or fewer counts as missing, and null counts as length 0.
     */
    private fun validUri(uri: Uri?): Uri? = if ((uri?.toString()?.length ?: 0) > 5) uri else null

}
