/*
 * Renders a rounded button whose label and fill color come from one of four follow states passed
 * to setState. init sets white, centered, size 11 text. Only in the layout editor does it also add
 * a preview background and label. onMeasure substitutes a default size when the width is not fixed
 * exactly.
 */
package com.lorledor.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.noober.background.drawable.DrawableCreator
import res.R
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.getColor2

class SubscribeButton constructor(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    init {
        setTextColor(Color.WHITE)
        if (isInEditMode) {
            background = DrawableCreator.Builder()
                    .setCornersRadius(70F)
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .build()
            text = "关注"
        }
        gravity = Gravity.CENTER
        textSize = 11F
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both dimensions are replaced, even when the height was exact. The layout editor gets raw
        // 180 by 75 pixels instead of dpToPixelsInt values.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                    if (isInEditMode) 180 else dpToPixelsInt(60),
                    if (isInEditMode) 75 else dpToPixelsInt(25)
            )
        }
    }

    fun setState(@State state: Int) {
        // A new drawable is built on each call, replacing whatever background the previous state
        // set.
        val builder = DrawableCreator.Builder()
                .setCornersRadius(dpToPixels(35))
        // FOLLOW and REPLY share the primary fill, while FOLLOWED and INTERACTIVE share white_10.
        // Any other value throws IllegalArgumentException.
        val string = when (state) {
            FOLLOW -> {
                builder.setSolidColor(getColor2(R.color.colorPrimary))
                "关注"
            }
            REPLY -> {
                builder.setSolidColor(getColor2(R.color.colorPrimary))
                "回关"
            }
            FOLLOWED -> {
                builder.setSolidColor(getColor2(R.color.white_10))
                "已关注"
            }
            INTERACTIVE -> {
                builder.setSolidColor(getColor2(R.color.white_10))
                "互相关注"
            }
            else -> throw IllegalArgumentException()
        }
        text = string
        background = builder.build()
    }

    /**
     * Lets lint flag setState calls that pass an int other than the four companion constants.
     */
    @IntDef(FOLLOW, REPLY, FOLLOWED, INTERACTIVE)
    annotation class State

    companion object {
        const val FOLLOW = 0
        const val REPLY = 1
        const val FOLLOWED = 2
        const val INTERACTIVE = 3
    }
}
