package input

import androidx.lifecycle.Observer
import com.lorledor.message.ui.view.InputComponent

/**
 * 语音输入是否可用监听
 */
class VoiceEnableObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val enable = t as Boolean
        // visible (photo picking allowed) is only ever raised here. A false value leaves it as it
        // was but is still passed to the view.
        if (enable) {
            InputComponent.viewModelOf(component).visible = true
        }
        component.binding.voiceInputView.voiceEnable = enable
    }
}
