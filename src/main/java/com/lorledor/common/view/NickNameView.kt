/*
 * Compound view that inflates a name TextView and a VIP icon into itself and finds them in
 * onFinishInflate. The setters ignore the calls while those views are unset, but the getters
 * dereference them with !!. The noVip flag set by setNoVipVisible is kept, so later setVip calls
 * show the icon even for non-VIP values.
 */
package com.lorledor.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorledor.party.R
import app.ui2.getColor2
import app.ui2.setVisible
import extensions.setOnClick

class NickNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private var nameView: TextView? = null
    private var vipIcon: ImageView? = null
    /**
     * When true, setVip keeps the icon visible regardless of the vip value.
     */
    private var noVip = false

    init {
        LayoutInflater.from(context).inflate(R.layout.nick_name_view, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.tv_nick_name)
        vipIcon = findViewById(R.id.iv_vip)
    }

    fun setNoVipVisible(visible: Boolean) {
        // Passing false only clears the flag. It does not hide the icon until setVip runs again.
        noVip = visible
        if (visible) {
            vipIcon?.setVisible(visible)
        }
    }

    fun setVip(vip: Int) {
        // Selected marks vip > 0. For example, vip 0 with noVip true shows the icon visible but
        // unselected.
        vipIcon?.isSelected = vip > 0
        vipIcon?.isVisible = vip > 0 || noVip
    }

    fun setShadow(shadow: Boolean) {
        if (shadow) {
            // Draws a 6 px shadow with no offset. Passing false leaves any existing shadow in
            // place.
            nameView?.setShadowLayer(6f, 0f, 0f, getColor2(R.color.black_80))
        }
    }

    fun setVipClick(click: View.OnClickListener) {
        vipIcon?.setOnClick {
            click.onClick(it)
        }
    }

    fun setText(sequence: CharSequence?) {
        nameView?.text = sequence
    }

    fun getText() = nameView?.text

    fun setTextSize(size: Float) {
        // Uses raw pixels, the same unit getTextSize returns, so a read size can be set back
        // unchanged.
        nameView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun getTextSize(): Float {
        // Throws if the views were not found in onFinishInflate.
        return nameView!!.textSize
    }

    fun setTextColor(color: Int) {
        nameView?.setTextColor(color)
    }

    fun getTextColor(): Int {
        return nameView!!.currentTextColor
    }

    fun getTypeface(): Typeface {
        return nameView!!.typeface
    }

    fun setBold(bold: Boolean) {
        // Switches to the platform default typeface, which replaces any custom font previously
        // set.
        nameView?.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
