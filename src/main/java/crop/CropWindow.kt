package crop

import android.graphics.RectF

/**
 * The crop window of a view of the given size: the view's width less the side paddings, ratio times
 * that less both paddings high (as NewCropActivity cuts it), centred vertically.
 */
fun cropWindow(viewWidth: Int, viewHeight: Int, horizontalPadding: Int, ratio: Float): RectF {
    val width = viewWidth - horizontalPadding * 2
    val height = (width * ratio - horizontalPadding * 2).toInt()
    val top = (viewHeight - height) / 2f
    return RectF(horizontalPadding.toFloat(), top, (horizontalPadding + width).toFloat(), top + height)
}
