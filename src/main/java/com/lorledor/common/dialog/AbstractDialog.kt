/*
 * Base for dialogs that share one layout with a close icon. The constructor lets the subclass add
 * its content view, pins that view below the close icon, centres it horizontally, and builds a
 * non-cancelable AlertDialog. show() displays the dialog and then offsets its window.
 */
package com.lorledor.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.dpToPixelsInt
import com.lorledor.common.R
import com.lorledor.common.databinding.DialogBaseLayoutBinding
import extensions.setOnClick

abstract class AbstractDialog(val context: Context) {

    val binding = DialogBaseLayoutBinding.inflate(LayoutInflater.from(context))
    lateinit var dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(context, R.style.bottomDialog)
            .setCancelable(false)
        val group = binding.root as ViewGroup
        // The child count is read before addContent, so getChildAt(count) is the first view the
        // subclass appended. addContent must append at least one view with ConstraintLayout
        // params, or the next lines throw.
        val count = group.childCount
        addContent(group)
        val child = group.getChildAt(count)
        val param = child.layoutParams as ConstraintLayout.LayoutParams
        param.topToBottom = binding.ivClose.id
        param.topToTop = ConstraintLayout.LayoutParams.UNSET
        param.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        param.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        child.layoutParams = param
        if (child.id == View.NO_ID) {
            child.id = View.generateViewId()
        }
        builder.setView(binding.root)
        // The listener reads dialog only when tapped, after create() below has assigned it.
        binding.ivClose.setOnClick {
            dialog.dismiss()
        }
        dialog = builder.create()
    }

    abstract fun addContent(group: ViewGroup)

    fun show() {
        dialog.show()
        // The attributes are changed after show() and written back so the window applies a -45dp
        // vertical offset.
        dialog.window?.attributes?.apply {
            y = -dpToPixelsInt(45)
        }?.let { dialog.window?.attributes = it }
    }
}
