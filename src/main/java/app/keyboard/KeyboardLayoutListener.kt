/*
 * Moves a view so the focused input stays clear of the area measured by
 * ActivityUtil.getVisibleHeight each time the window lays out. It acts only when that measure
 * differs from the one in the caller-owned, one-element lastHeight array. The page fragment
 * supplies the target view and, where it can, the view to move; otherwise the nearest fragment
 * container above the target is moved.
 */
package app.keyboard

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.lorledor.party.R
import com.lorledor.common.ability.KeyboardAbility
import kotlin.jvm.internal.Ref
import page.KeyboardChangeListener
import kotlin.math.min

class KeyboardLayoutListener(
    val window: Window,
    val lastHeight: IntArray,
    val callback: KeyboardChangeListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visibleHeight: Int = ActivityUtil.getVisibleHeight(window)
        if (lastHeight[0] != visibleHeight) {
            // Throws if callback is null.
            val ability = callback!!.ability
            var target = ability.findPageFragment()?.findTargetView(ability.activity.currentFocus, visibleHeight)

            if (target != null) {
                val loc = IntArray(2)
                target.getLocationInWindow(loc)
                val dBottom = ability.activity.window.decorView.bottom
                val bottom = min(dBottom, loc[1] + target.height)
                val height = Ref.IntRef()
                // For example, a decor bottom of 2000, a target bottom of 1800 and a measure of
                // 600 give -400, so the view slides up 400. A measure of 0 gives 200, which resets
                // the translation to 0.
                height.element = dBottom - bottom - visibleHeight

                // height is a mutable holder whose element is read only after this call, so any
                // value the fragment leaves in it sets the translation.
                var scrollTarget = ability.findPageFragment()?.findScrollTarget(height)
                if (scrollTarget == null) {
                    // Walk up to the nearest fragment container
                    var parent: View? = target
                    while (parent != null) {
                        if (parent.getTag(R.id.fragment_container_view_tag) != null) {
                            scrollTarget = parent
                            break
                        }
                        parent = parent.parent as? View
                    }
                }
                scrollTarget?.animate()?.setDuration(100)
                    ?.translationY(if (height.element < 0) height.element.toFloat() else 0f)?.start()
            }
            // This is recorded even when no target was found, so the same measure doesn't trigger
            // another pass.
            lastHeight[0] = visibleHeight
        }
    }
}
