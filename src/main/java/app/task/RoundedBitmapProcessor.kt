/*
 * Fresco postprocessor that reads the view's rounding params on every call and either paints the
 * source through a rounded-rect path into a new bitmap or copies it unchanged.
 */
package app.task

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.imagepipeline.request.BasePostprocessor
import com.lorledor.common.view.FixRadiusDraweeView

/**
 * Draws the source bitmap into the destination, clipped to the view's corner radii when they are set.
 */
class RoundedBitmapProcessor(val view: FixRadiusDraweeView) : BasePostprocessor() {

    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        val canvas = Canvas(destBitmap)
        // Throws ClassCastException if the view holds any other hierarchy type.
        val hierarchy = view.hierarchy as GenericDraweeHierarchy
        val roundingParams = hierarchy.roundingParams

        roundingParams?.cornersRadii?.let {
            val bitmap = if (sourceBitmap.width == 0 || sourceBitmap.height == 0) {
                null
            } else {
                val radii = it
                val width = sourceBitmap.width
                val height = sourceBitmap.height
                val paint = Paint(1)
                val output = Bitmap.createBitmap(width, height, sourceBitmap.config!!)
                // The shader paints source pixels at matching coordinates, so the path fill
                // reproduces the image inside the rounded outline. CLAMP never applies, because
                // the rect equals the bitmap size.
                paint.shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // This canvas draws into output and shadows the outer one, which is the canvas
                // used below to draw into destBitmap.
                val canvas = Canvas(output)
                val rect = RectF(
                    0F,
                    0F,
                    width.toFloat(),
                    height.toFloat()
                )
                rect.inset(0F, 0F)
                val path = Path()
                // radii holds x/y pairs for the four corners, clockwise from top-left, so it needs
                // 8 values.
                path.addRoundRect(rect, radii, Path.Direction.CW)
                canvas.drawPath(path, paint)
                output
            }
            canvas.drawBitmap(bitmap!!, 0F, 0F, null)
        } ?: run {
            canvas.drawBitmap(sourceBitmap, 0F, 0F, null)
        }
    }
}
