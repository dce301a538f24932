/*
 * Shows an image clipped to a circle through the Fresco drawee hierarchy, with a flat grey colour
 * as the placeholder until an image loads.
 */
package com.lorledor.common.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lorledor.party.R
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs, 0) {

    fun setGender(gender: Int) {
    }

    fun setNewUser(newUser: Int) {
    }

    init {
        // Rounding is set on the hierarchy once, at construction, so images loaded later are drawn
        // as a circle without any per-load setup.
        hierarchy.setRoundingParams(
            RoundingParams().apply {
                setRoundAsCircle(true)
            }
        )
        // A ColorDrawable has no intrinsic size, so the placeholder fills the whole view.
        val color = ContextCompat.getColor(context, R.color.gray_f5f5f5)
        hierarchy.setPlaceholderImage(ColorDrawable(color))
        if (isInEditMode) {
            setGender(0)
        }
    }

}
