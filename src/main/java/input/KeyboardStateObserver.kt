/*
 * When the value is true (keyboard shown), pops all fragments, hides the content area unless
 * expanded was set, then clears expanded; false does nothing.
 */
package input

import androidx.lifecycle.Observer
import com.lorledor.message.ui.view.InputComponent

class KeyboardStateObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val visible = t as Boolean
        if (visible) {
            InputComponent.popAllFragments(component)
            if (!component.expanded) component.setContentVisible(false, 0F)
            component.expanded = false
        }
    }
}
