package input

import android.view.ViewTreeObserver
import com.lorledor.message.ui.view.InputComponent

/**
 * Reports the panel area's height to the input component after each layout pass.
 */
class KeyboardLayoutListener(private val component: InputComponent) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        component.notifyHeightChanged(component.binding.rootLayout.height)
    }
}
