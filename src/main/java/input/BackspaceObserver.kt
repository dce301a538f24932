/*
 * On every emitted value, which is ignored, sends a key-down DEL event to the edit text, acting as
 * one backspace.
 */
package input

import android.view.KeyEvent
import android.widget.EditText
import androidx.lifecycle.Observer

/**
 * 退格监听
 */
class BackspaceObserver<T>(
    private val editText: EditText
) : Observer<T> {

    override fun onChanged(t: T) {
        val event = KeyEvent(
            KeyEvent.ACTION_DOWN,
            KeyEvent.KEYCODE_DEL
        )
        editText.dispatchKeyEvent(event)
    }
}
