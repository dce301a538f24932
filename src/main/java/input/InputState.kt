package input

import com.lorledor.input.entity.Config
import inputholder.InputHolder

/**
 * Builds an input bar's holder from a Config filled by the block.
 */
object InputState {
    fun create(block: Config.() -> Unit) = InputHolder(Config().apply(block))
}
