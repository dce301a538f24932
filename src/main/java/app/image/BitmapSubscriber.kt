package app.image

import android.graphics.Bitmap
import app.concurrent.AppExecutors
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage

/**
 * @Description:       加载网络图片为Bitmap subscriber
 */
class BitmapSubscriber(private val onBitmap: Function1<Bitmap, Unit>) :
    BaseBitmapDataSubscriber() {
    /**
     * Hands the bitmap (null for an image that is not one) to onBitmap on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNewResultImpl(bitmap: Bitmap?) {
        AppExecutors.mainThread.execute { (onBitmap as (Bitmap?) -> Unit)(bitmap) }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {

    }
}
