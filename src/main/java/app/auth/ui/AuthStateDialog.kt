/*
 * A dialog that fills the content area AbstractDialog hands to addContent by inflating
 * DialogAuthStateBinding, keeping the binding in binding2, which is unset until addContent runs.
 */
package app.auth.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorledor.common.dialog.AbstractDialog
import com.lorledor.mine.databinding.DialogAuthStateBinding

open class AuthStateDialog(context: Context) : AbstractDialog(context) {

    lateinit var binding2: DialogAuthStateBinding

    override fun addContent(group: ViewGroup) {
        binding2 = DialogAuthStateBinding.inflate(LayoutInflater.from(context), group, true)
    }


}
