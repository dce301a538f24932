package app.common.util

import android.content.DialogInterface
import app.ui2.getColor2
import com.lorledor.party.R

/**
 * What a confirm dialog shows and does: title, message, the two buttons' texts and colours, and
 * their callbacks; a callback answering true keeps the dialog open. isCancelable leaves out the
 * cancel button.
 */
class DialogOptions {
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var confirmText: String = "确定"
    @JvmField var cancelText: String = "取消"
    @JvmField var confirmColor: Int = getColor2(R.color.colorPrimary)
    @JvmField var cancelColor: Int = getColor2(R.color.gray_999)
    @JvmField var isCancelable = false
    @JvmField var confirmCallback: ((DialogInterface) -> Boolean)? = null
    @JvmField var cancelCallback: ((DialogInterface) -> Boolean)? = null

    fun setConfirmButton(text: String = confirmText, block: ((DialogInterface) -> Boolean)? = null) {
        confirmText = text
        confirmCallback = block
    }

    fun setCancelButton(text: String = cancelText, block: ((DialogInterface) -> Boolean)? = null) {
        cancelText = text
        cancelCallback = block
    }
}
