package inputholder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorledor.input.entity.Config

/**
 * What an input bar shows, read by its binding: the hint, whether the emoji and more buttons show,
 * and the transform applied to the text on send: none is set by any caller, so the text goes as typed.
 */
class InputHolder(config: Config) {
    @JvmField val hint = ObservableField<String>(config.hintText)
    @JvmField val emojiButtonVisible = ObservableBoolean(config.emojiVisible)
    @JvmField val moreButtonVisible = ObservableBoolean(config.photoVisible)
    fun getActionSendClick(): ((CharSequence) -> CharSequence?)? = null
}
