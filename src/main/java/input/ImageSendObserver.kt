package input

import android.net.Uri
import androidx.lifecycle.Observer
import com.lorledor.message.ui.view.InputComponent
import io.rong.message.ImageMessage

class ImageSendObserver<T>(
    private val component: InputComponent
) : Observer<T> {

    override fun onChanged(t: T) {
        val viewModel = InputComponent.msgViewModelOf(component)
        val path = t as String
        // Both URI arguments come from the same path. Images go through sendImageMsg (an upload), not
        // the plain send.
        val imageMessage = ImageMessage(
            Uri.parse(path),
            Uri.parse(path),
            true
        )
        viewModel.sendImageMsg(imageMessage)
    }
}
