package app.image

import android.graphics.Bitmap
import i4.d_2
import se.l_2

/**
 * @Description:       加载网络图片为Bitmap subscriber
 */
class BitmapSubscriber(private val onBitmap: l_2<Bitmap, he.l_2>) :
    r5.c_2() {
    override fun e(dataSource: d_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.a_2>>) {

    }
}
