/*
 * Adds a TextView extension that fetches an image through the Fresco pipeline and, once it is
 * decoded, sets it as a round icon on the left of the text.
 */
@file:JvmName("ConversationFragmentKt")

package com.lorledor.message.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import app.concurrent.AppExecutors
import app.image.BitmapSubscriber
import app.ui2.dpToPixelsInt
import com.blankj.utilcode.util.ImageUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Loads the image at [url] and shows it, scaled and cropped to a circle,
 * as the left compound drawable of this view.
 */
fun TextView.fetchDrawableSide(url: String?) {
    // A null url leaves the view's drawables untouched and nothing is fetched.
    url?.let {
        val imagePipeline = Fresco.getImagePipeline()
        val imageRequest = ImageRequest.fromUri(url)
        // FULL_FETCH lets the request go to the network when no cached copy is available.
        val dataSource = imagePipeline.fetchDecodedImage(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH, null, null)
        // The subscriber is run on AppExecutors.executor; the bitmap is scaled to 35 dp square
        // before being cropped round, so every icon has the same size.
        dataSource.subscribe(BitmapSubscriber { bitmap ->
            this@fetchDrawableSide.setCompoundDrawablesWithIntrinsicBounds(
                BitmapDrawable(
                    resources,
                    ImageUtils.toRound(ImageUtils.scale(bitmap, dpToPixelsInt(35), dpToPixelsInt(35)))
                ), null, null, null
            )
        }, AppExecutors.executor)
    }
}
