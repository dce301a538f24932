package sheet

import android.app.Dialog
import android.view.View
import com.lorledor.common.databinding.DialogSheetOptionBinding

/**
 * The option sheet's cancel button: closes the sheet.
 */
class DismissClickListener(
    private val dialog: Dialog,
    private val binding: DialogSheetOptionBinding
) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
