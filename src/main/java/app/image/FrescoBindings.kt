package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.BindingAdapter
import app.res.ViewIds
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.jvm.internal.Ref
import l4.b_2
import l4.d_2
import q4.c_2
import se.l_2
import t4.q_2
import u5.f_2
import z5.a_2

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
        placeHolderDrawable: Drawable?,
        placeScaleType: q_2.c_2?,
        blur: Int = 0,
        disableThumb: Boolean = false,

        controllerBuilder: l_2<d_2, he.l_2>?,
        imageRequestBuilder: l_2<ImageRequestBuilder, he.l_2>? = null,
        listener: l_2<f_2, he.l_2>? = null,
    ) {
        var urlNew: String? = url
        // True only for a URL on the media CDN host that has no x-oss-process query yet. Only such
        // URLs get resize or blur parameters appended.
        val disableOss = (url != null && url.contains("x-oss-process")).not()
                && (url != null && url.contains("media.cdn.example"))
        // Held in a Ref so a posted rerun sees the generated thumbnail URL and does not rebuild
        // it.
        val thumbRef: Ref.ObjectRef<String?> = Ref.ObjectRef()
        thumbRef.element = thumb
        if (url != null) {
            val scheme = Uri.parse(url).scheme
            if (scheme != null && scheme.isNotEmpty()) {
                if (url.startsWith("http") && disableOss) {
                    val ossParams = StringBuilder()
                    // An explicit layout size wins. The measured size is the fallback and is 0
                    // before the first layout pass.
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

                    // Example: 300x200 gives "/resize,s_200,m_mfit", using the shorter side. A
                    // side of 0 or 1 means no resize.
                    if (imgW > 1 && imgH > 1) {
                        //m_mfit=等比缩放图片，s=短边
                        ossParams.append("/resize,s_${imgW.coerceAtMost(imgH)},m_mfit")
                    }
                    if (blur > 0) {
                        ossParams.append("/blur,r_${blur},s_${blur}")
                    }

                    // The prefix is added only if some operation was appended. Example: blur 10
                    // with no size gives "?x-oss-process=image/blur,r_10,s_10".
                    if (ossParams.isNotEmpty()) {
                        ossParams.insert(0, "?x-oss-process=image")
                    }
                    val params = ossParams.toString()
                    // A caller-supplied thumbnail is kept. Otherwise a 60px blurred server copy of
                    // the same URL is used.
                    if (!disableThumb && thumbRef.element == null) {
                        //图片缩放,模糊度
                        val resizeParams = "?x-oss-process=image/resize,s_60,m_mfit/blur,r_15,s_15"
                        thumbRef.element = "${url}$resizeParams"
                    }
                    //尺寸还未测量出时先显示缩略图，布局完成后重新加载
                    if (!params.contains("resize") && !disableThumb) {
                        // No size yet: show the thumbnail now and return. The posted task runs
                        // this method again with the same arguments and thumbRef.
                        val builder = b_2.b()
                        val request = ImageRequest.a(Uri.parse(thumbRef.element!!))
                        builder.f = request
                        sdv.controller = builder.a()
                        sdv.post(
                            ImageSetTask(
                                sdv, url, thumbRef, placeHolder,
                                placeHolderDrawable, placeScaleType, blur, disableThumb,
                                controllerBuilder, imageRequestBuilder, listener
                            )
                        )
                        return
                    }
                    // An empty params string leaves the URL unchanged.
                    urlNew = url + params
                }
            } else {
                urlNew = "file://$url"
            }
        }
        //缩略图
        val controllerBuilder2 = b_2.b()
        // A null or empty thumbnail leaves f unset.
        if (!disableThumb && thumbRef.element != null && thumbRef.element!!.isNotEmpty()) {
            controllerBuilder2.f = ImageRequest.a(Uri.parse(thumbRef.element))
        }
        // A null imageInfo is dropped. Otherwise it is cast to f_2 and passed to listener.
        val controllerListener: c_2 = object : c_2() {
            override fun d(id: String?, imageInfo: Any?, anim: Animatable?) {
                imageInfo?.let { listener?.l(imageInfo as f_2) }
            }
        }
        // A null URL becomes an empty Uri instead of throwing.
        val builder = ImageRequestBuilder.b(
            if (urlNew != null) Uri.parse(urlNew) else Uri.parse("")
        )
        // Local blur applies only when the URL carries no server processing, so blur is never
        // applied twice.
        if (blur > 0 && urlNew != null && !urlNew.contains("x-oss-process")) {
            builder.i = a_2(10, blur)
        }
        // Runs after the defaults above, so the caller can override them.
        imageRequestBuilder?.l(builder)
        controllerBuilder2.i = sdv.controller
        controllerBuilder2.g = controllerListener
        controllerBuilder2.h = true
        controllerBuilder2.e = builder.a()
        // Runs last before build, so its changes win over everything set above.
        controllerBuilder?.l(controllerBuilder2)
        sdv.controller = controllerBuilder2.a()
        sdv.setTag(ViewIds.cache_url, urlNew)
        // A placeholder resource takes priority over placeHolderDrawable. The scale type defaults
        // to q_2.d_2.l.
        if (placeHolder != 0) {
            val hierarchy = sdv.hierarchy
            val q: q_2.c_2 = placeScaleType
                ?: q_2.d_2.l
            hierarchy.q(1, hierarchy.b.getDrawable(placeHolder))
            hierarchy.n(1).s(q)
        } else if (placeHolderDrawable != null) {
            val hierarchy = sdv.hierarchy
            val q: q_2.c_2 = placeScaleType
                ?: q_2.d_2.l
            hierarchy.q(1, placeHolderDrawable)
            hierarchy.n(1).s(q)
        }
    }
}
