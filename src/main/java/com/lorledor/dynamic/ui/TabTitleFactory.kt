/*
 * Builds tab views when the red dot should show. Index 1 wraps its title in a FrameLayout with a
 * 7dp round dot at the top end, and the dot is stored in fragment.redDot. Every other index gets
 * the indicator's plain text view.
 */
package com.lorledor.dynamic.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.getColor2
import app.ui2.setRoundBackground
import com.lorledor.dynamic.R as DynamicR

class TabTitleFactory(val fragment: DynamicFragment) : (Int, String) -> View {

    override fun invoke(index: Int, t: String): View {
        return if (index == 1) {
            val frame = FrameLayout(fragment.requireContext())
            val raw = fragment.mBinding.tabIndicator.createTextView(t)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The 7dp end margin matches the dot's width, so the END-aligned dot sits beside the
            // text rather than on top of it.
            params.marginEnd = dpToPixelsInt(7)
            frame.addView(raw, params)

            val dot = View(frame.context)
            fragment.redDot = dot
            // The radius equals the 7dp size, so the square view is drawn round.
            dot.setRoundBackground(
                getColor2(DynamicR.color.unread_dot_color),
                dpToPixels(7)
            )
            val params2 = FrameLayout.LayoutParams(dpToPixelsInt(7), dpToPixelsInt(7))
            params2.gravity = Gravity.END
            dot.layoutParams = params2
            frame.addView(dot)
            frame
        } else {
            fragment.mBinding.tabIndicator.createTextView(t)
        }
    }
}
