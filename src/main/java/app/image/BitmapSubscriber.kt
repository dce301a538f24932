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
    /** Fresco releases its bitmap after this call, so a copy goes to the main thread. */
    override fun onNewResultImpl(bitmap: Bitmap?) {
        val copy = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) ?: return
        AppExecutors.mainThread.execute { onBitmap(copy) }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {

    }
}
