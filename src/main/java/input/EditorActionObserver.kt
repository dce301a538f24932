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
        // The listener gets the bar's field (it reads and clears its text) and a key-down event
        // with KEYCODE_UNKNOWN.
        val event = KeyEvent(0, 0)
        val listener = InputComponent.viewModelOf(component).editorActionListener
        listener.onEditorAction(component.binding.inputEdit, EditorInfo.IME_ACTION_SEND, event)
    }
}
