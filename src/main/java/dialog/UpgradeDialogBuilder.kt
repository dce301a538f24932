package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorledor.common.databinding.DialogUpgradeBinding
import com.lorledor.common.dialog.AbstractDialog

/**
 * The upgrade dialog: the dialog_upgrade content (version notes, download button) in the base
 * dialog frame.
 */
class UpgradeDialogBuilder(context: Context) : AbstractDialog(context) {

    /** Set in addContent, which the base init runs. */
    lateinit var subBinding: DialogUpgradeBinding

    val alertDialog get() = dialog

    override fun addContent(group: ViewGroup) {
        subBinding = DialogUpgradeBinding.inflate(LayoutInflater.from(context), group, true)
    }
}
