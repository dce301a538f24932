package im

import com.lorledor.message.R

/**
 * Dialog styles of the message module.
 */
object PartSpec {
    val bottomDialog = R.style.bottomDialog
}
