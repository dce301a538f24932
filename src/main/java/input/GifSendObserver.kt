/*
 * Turns each emitted Expression into a GIF message from its title and image URL and sends it
 * through the component's message view model; a null title or URL throws.
 */
package input

import androidx.lifecycle.Observer
import com.lorledor.message.entity.Expression
import com.lorledor.message.im.msg.SLGifMessage
import com.lorledor.message.ui.view.InputComponent

class GifSendObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val expression = t as Expression
        val viewModel = InputComponent.msgViewModelOf(component)
        val message =
            SLGifMessage(expression.title!!, expression.img_url!!)
        viewModel.sendMessage(message)
    }
}
