/*
 * Captures every argument of FrescoBindings.bindImage so that a bind deferred until after layout
 * can be replayed by posting this task to the view. The thumbnail is kept as the shared ref and is
 * read only when run executes.
 */
package app.image

import android.graphics.drawable.Drawable
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.internal.Ref
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo

class ImageSetTask(
    val view: SimpleDraweeView,
    val url: String,
    val thumb: Ref.ObjectRef<String?>,
    val placeholderRes: Int,
    val placeholderDrawable: Drawable?,
    val scaleType: ScalingUtils.ScaleType?,
    val blurRadius: Int,
    val disableThumb: Boolean,
    val listener: Function1<PipelineDraweeControllerBuilder, Unit>?,
    val requestBuilderAction: Function1<ImageRequestBuilder, Unit>?,
    val controllerAction: Function1<ImageInfo, Unit>?,
) : Runnable {

    override fun run() {
        // Arguments are passed by position: listener fills controllerBuilder, requestBuilderAction
        // fills imageRequestBuilder, and controllerAction fills the image-info listener.
        FrescoBindings.bindImage(
            view,
            url,
            thumb.element,
            placeholderRes,
            placeholderDrawable,
            scaleType,
            blurRadius,
            disableThumb,
            listener,
            requestBuilderAction,
            controllerAction
        )
    }
}
