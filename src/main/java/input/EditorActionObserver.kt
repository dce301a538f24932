package input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.lorledor.message.ui.view.InputComponent

/**
 * 编辑框输入事件监听
 */
class EditorActionObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        // The listener gets a null view and a key-down event with KEYCODE_UNKNOWN, so it must not
        // depend on either.
        val event = KeyEvent(0, 0)
        val listener = InputComponent.viewModelOf(component).editorActionListener
        listener.onEditorAction(null, EditorInfo.IME_ACTION_SEND, event)
    }
}
