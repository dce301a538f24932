/*
 * Converts each emitted CharSequence to a string, builds a message with TextMessage.g and sends it
 * through the component's message view model.
 */
package input

import androidx.lifecycle.Observer
import com.lorledor.message.ui.view.InputComponent
import io.rong.message.TextMessage

class TextSendObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val viewModel = InputComponent.msgViewModelOf(component)
        val textMessage = TextMessage.g((t as CharSequence).toString())
        viewModel.sendMessage(textMessage)
    }
}
