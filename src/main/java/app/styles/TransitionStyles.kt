package app.styles

import com.facebook.drawee.drawable.ScalingUtils

/** How a photo is scaled in the grid it is tapped in, and in the full-screen preview. */
object TransitionStyles {
    val sharedStyle: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP
    val previewStyle: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
}
