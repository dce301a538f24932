/*
 * The emitted Int chooses the expression fragment (0) or the more fragment (1); any value except
 * -1 clears sending, opens the content area at its height and hides the soft keyboard.
 */
package input

import androidx.lifecycle.Observer
import app.keyboard.ActivityUtil
import com.lorledor.input.fragment.MoreContentFragment
import com.lorledor.message.ui.view.InputComponent

/**
 * 面板切换监听
 */
class PanelSwitchObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val panel = t as Int?

        // 0: 表情面板, 1: 更多面板; -1 时不改变面板状态
        when (panel) {
            0 -> InputComponent.showFragment(component, "com.lorledor.message.ui.fragment.ExpressionContentFragment")
            1 -> InputComponent.showFragment(component, MoreContentFragment::class.java.name)
        }
        // Null, and numbers other than 0 and 1, still reach this block and keep whichever fragment
        // is shown.
        if (panel != -1) {
            InputComponent.viewModelOf(component).sending.set(false)
            component.setContentVisible(true, component.contentHeight.toFloat())
            ActivityUtil.hideSoftInput(component.binding.inputEdit)
        }
    }
}
