package keyboard

import android.view.MotionEvent
import android.view.View

/**
 * A chat screen's hooks for its input panel: closing it, telling a touch outside it, and following
 * the keyboard's height.
 */
interface ConversationCallbacks {
    fun hideInputComponent()

    fun isTouchOutsideInput(view: View, event: MotionEvent): Boolean

    fun onInputLayoutChanged(decorView: View, keyboardHeight: Int): View?
}
