package page

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * A page that keeps its input above the soft keyboard (KeyboardAbility asks the current page).
 */
interface KeyboardHost {

    /**
     * The view that must stay above a keyboard [keyboardHeight] px tall, given the focused view.
     */
    fun findTargetView(focus: View?, keyboardHeight: Int): View?

    /**
     * The view to move up by -[offset] px (the page may change it); null moves the fragment container.
     */
    fun findScrollTarget(offset: Ref.IntRef): View? = null

    /**
     * Asked by the activity on each touch down: false keeps the keyboard up while the touch lands
     * inside the focused input.
     */
    fun shouldHideKeyboard(focus: View?, event: MotionEvent): Boolean = true

    /** Called after the activity hid the keyboard on a touch. */
    fun onKeyboardHidden() {}
}
