package photo

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.relex.photodraweeview.PhotoDraweeView

/** Tells the zoomable view the size of the picture once it is loaded. */
class PhotoViewListener(private val photoView: PhotoDraweeView) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (imageInfo != null) {
            photoView.update(imageInfo.width, imageInfo.height)
        }
    }
}
