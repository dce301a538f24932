/*
 * Loads an image into this drawee through FrescoBindings, with an optional preview URL shown as a
 * thumbnail. The same RoundedBitmapProcessor, built from this view, is set as the postprocessor on
 * each request.
 */
package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import app.image.FrescoBindings
import app.task.RoundedBitmapProcessor
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class FixRadiusDraweeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : SimpleDraweeView(context, attrs, 0) {


    /**
     * One processor is created per view and reused by every loadUrl call, not rebuilt per request.
     */
    val controller = RoundedBitmapProcessor(this)

    /**
     * The optional config callback is passed through unchanged as the listener, typed to receive
     * the loaded ImageInfo.
     */
    fun loadUrl(previewUrl: String?, url: String?, config: ((ImageInfo) -> Unit)? = null) {
        FrescoBindings.bindImage(
                sdv = this,
                url = url,
                thumb = previewUrl,
                imageRequestBuilder = {
                    it.setPostprocessor(controller)
                },
                listener = config
        )
    }


    /**
     * Loads url with no preview and no listener.
     */
    fun setUrl(url: String?) = loadUrl(null, url)

}
