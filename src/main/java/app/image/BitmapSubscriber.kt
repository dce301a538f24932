package app.image

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage

/**
 * @Description:       加载网络图片为Bitmap subscriber
 */
class BitmapSubscriber(private val onBitmap: Function1<Bitmap, Unit>) :
    BaseBitmapDataSubscriber() {
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {

    }
}
