/*
 * Binds a Fresco drawee to an image URL through data binding, rewriting CDN URLs with OSS
 * image-processing parameters sized to the view and optionally blurred. When the view has no
 * usable size yet, it shows only a thumbnail and posts an ImageSetTask that rebinds after layout.
 * Otherwise it builds the request and controller, applies the caller's hooks, records the final
 * URL as a view tag and sets the placeholder.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.databinding.BindingAdapter
import com.lorledor.party.R
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.internal.Ref
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor

object FrescoBindings {

    @BindingAdapter(
        "url", "thumbUrl", "placeHolder", "placeHolderDrawable",
        "placeScaleType", "blur", "disableThumb",
        "imageRequestBuilder", "controllerBuilder", "listener", requireAll = false
    )
    @JvmStatic
    fun bindImage(
        sdv: SimpleDraweeView,
        url: String?,
        thumb: String? = null,
        placeHolder: Int = 0,
        placeHolderDrawable: Drawable? = null,
        placeScaleType: ScalingUtils.ScaleType? = null,
        blur: Int = 0,
        disableThumb: Boolean = false,

        controllerBuilder: Function1<PipelineDraweeControllerBuilder, Unit>? = null,
        imageRequestBuilder: Function1<ImageRequestBuilder, Unit>? = null,
        listener: Function1<ImageInfo, Unit>? = null,
    ) {
        var urlNew: String? = url
        // True only for URLs that contain media.cdn.example and do not already carry
        // x-oss-process; a null url gives false.
        val applyOss = (url != null && url.contains("x-oss-process")).not()
                && (url != null && url.contains("media.cdn.example"))
        val thumbRef: Ref.ObjectRef<String?> = Ref.ObjectRef()
        thumbRef.element = thumb
        if (url != null) {
            val scheme = Uri.parse(url).scheme
            if (scheme != null && scheme.isNotEmpty()) {
                if (url.startsWith("http") && applyOss) {
                    // A URL that already has a query gets the OSS parameters after an &.
                    val querySeparator = if (url.contains("?")) "&" else "?"
                    val ossParams = StringBuilder()
                    // Non-positive layout params such as MATCH_PARENT or WRAP_CONTENT fall back to
                    // the measured size, which is 0 before the first measure.
                    val imgW: Int = if (sdv.layoutParams.width > 0) {
                        sdv.layoutParams.width
                    } else {
                        sdv.measuredWidth
                    }
                    val imgH: Int = if (sdv.layoutParams.height > 0) {
                        sdv.layoutParams.height
                    } else {
                        sdv.measuredHeight
                    }

                    // Example: a 300 by 200 view with blur 10 gives
                    // ?x-oss-process=image/resize,s_200,m_mfit/blur,r_10,s_10.
                    if (imgW > 1 && imgH > 1) {
                        //m_mfit=等比缩放图片，s=短边
                        ossParams.append("/resize,s_${imgW.coerceAtMost(imgH)},m_mfit")
                    }
                    if (blur > 0) {
                        ossParams.append("/blur,r_${blur},s_${blur}")
                    }

                    if (ossParams.isNotEmpty()) {
                        ossParams.insert(0, querySeparator + "x-oss-process=image")
                    }
                    val params = ossParams.toString()
                    // The default thumbnail is derived from the original url, not the sized one,
                    // so a.jpg becomes
                    // a.jpg?x-oss-process=image/resize,s_60,m_mfit/blur,r_15,s_15.
                    if (!disableThumb && thumbRef.element == null) {
                        //图片缩放,模糊度
                        val resizeParams = querySeparator + "x-oss-process=image/resize,s_60,m_mfit/blur,r_15,s_15"
                        thumbRef.element = "${url}$resizeParams"
                    }
                    //尺寸还未测量出时先显示缩略图，布局完成后重新加载
                    if (!params.contains("resize") && !disableThumb && !sdv.isLaidOut && !goneInTree(sdv)) {
                        val builder = Fresco.newDraweeControllerBuilder()
                        // The thumbnail is set only as the low-res request, so the main image
                        // stays unset until the rerun.
                        val request = ImageRequest.fromUri(Uri.parse(thumbRef.element!!))!!
                        builder.setLowResImageRequest(request)
                        sdv.controller = builder.build()
                        sdv.post(
                            ImageSetTask(
                                sdv, url, thumbRef, placeHolder,
                                placeHolderDrawable, placeScaleType, blur, disableThumb,
                                controllerBuilder, imageRequestBuilder, listener
                            )
                        )
                        return
                    }
                    // With neither a size nor blur, params is empty and the url is used unchanged.
                    urlNew = url + params
                }
            } else {
                urlNew = "file://$url"
            }
        }
        //缩略图
        val controllerBuilder2 = Fresco.newDraweeControllerBuilder()
        // A null or empty thumbnail leaves the low-res request unset.
        if (!disableThumb && thumbRef.element != null && thumbRef.element!!.isNotEmpty()) {
            controllerBuilder2.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(thumbRef.element))!!)
        }
        // A null imageInfo is dropped. Otherwise it is cast to ImageInfo and passed to listener.
        val controllerListener: BaseControllerListener<Any?> = object : BaseControllerListener<Any?>() {
            override fun onFinalImageSet(id: String?, imageInfo: Any?, anim: Animatable?) {
                imageInfo?.let { listener?.invoke(imageInfo as ImageInfo) }
            }
        }
        val builder = ImageRequestBuilder.newBuilderWithSource(
            if (urlNew != null) Uri.parse(urlNew) else Uri.parse("")
        )
        // Blur is applied locally only when the final URL carries no OSS processing, so
        // server-side and local blur are never both applied.
        if (blur > 0 && urlNew != null && !urlNew.contains("x-oss-process")) {
            builder.setPostprocessor(BlurPostProcessor(blur, sdv.context, 10))
        }
        // Caller hooks run after the defaults: imageRequestBuilder runs before the request is
        // built, and controllerBuilder runs last so its settings override these.
        imageRequestBuilder?.invoke(builder)
        // Passing the current controller lets Fresco reuse it instead of creating a new one.
        controllerBuilder2.setOldController(sdv.controller)
        controllerBuilder2.setControllerListener(controllerListener)
        controllerBuilder2.setAutoPlayAnimations(true)
        controllerBuilder2.setImageRequest(builder.build())
        controllerBuilder?.invoke(controllerBuilder2)
        sdv.controller = controllerBuilder2.build()
        // The tag holds the URL actually requested, including any OSS parameters.
        sdv.setTag(R.id.cache_url, urlNew)
        // A placeholder resource takes priority over placeHolderDrawable. The scale type defaults
        // to CENTER_CROP.
        if (placeHolder != 0) {
            val hierarchy = sdv.hierarchy
            val q: ScalingUtils.ScaleType = placeScaleType
                ?: ScalingUtils.ScaleType.CENTER_CROP
            hierarchy.setPlaceholderImage(placeHolder, q)
        } else if (placeHolderDrawable != null) {
            val hierarchy = sdv.hierarchy
            val q: ScalingUtils.ScaleType = placeScaleType
                ?: ScalingUtils.ScaleType.CENTER_CROP
            hierarchy.setPlaceholderImage(placeHolderDrawable, q)
        }
    }

    // A view that is GONE, or under a GONE parent, gets no layout until shown, so waiting for one
    // would repost forever.
    private fun goneInTree(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.visibility == View.GONE) return true
            // The walk ends at the first parent that is not a View.
            v = v.parent as? View
        }
        return false
    }
}
