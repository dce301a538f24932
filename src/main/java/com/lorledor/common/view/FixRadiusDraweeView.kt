package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import app.image.FrescoBindings
import app.task.RoundedBitmapProcessor
import com.facebook.drawee.view.SimpleDraweeView
import options.ImageOptions

class FixRadiusDraweeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : SimpleDraweeView(context, attrs, 0) {


    /**
     * One processor, bound to this view, is shared by every load rather than built per request.
     */
    val controller = RoundedBitmapProcessor(this)

    fun loadUrl(name: String?, url: String?, config: ((ImageOptions) -> Unit)? = null) {
        // The modifier attaches the processor to each request, so every loaded bitmap passes
        // through it before display.
        FrescoBindings.bindImage(
                imageView = this,
                data = url,
                name = name,
                modifier = {
                    setPostprocessor(controller)
                },
                config = config
        )
    }


    fun setUrl(url: String?) = loadUrl(null, url)

}
