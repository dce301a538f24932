package app.image

import android.graphics.drawable.Drawable
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.internal.Ref
import l4.d_2
import se.l_2
import t4.q_2
import u5.f_2

/**
 * Posted to the view to rerun bindImage after layout, when a size can be read. thumb is read at
 * run time, so the rerun reuses the thumbnail URL that was set before posting.
 */
class ImageSetTask(
    val view: SimpleDraweeView,
    val url: String,
    val thumb: Ref.ObjectRef<String?>,
    val placeholderRes: Int,
    val placeholderDrawable: Drawable?,
    val scaleType: q_2.c_2?,
    val blurRadius: Int,
    val disableThumb: Boolean,
    val listener: l_2<d_2, he.l_2>?,
    val requestBuilderAction: l_2<ImageRequestBuilder, he.l_2>?,
    val controllerAction: l_2<f_2, he.l_2>?,
) : Runnable {

    override fun run() {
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
