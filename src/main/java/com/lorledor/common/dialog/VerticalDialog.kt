/*
 * Extension that shows a confirm dialog. Defaults go into DialogOptions, and the caller's builder
 * then overrides them. An optional custom view is placed between the title and the positive
 * button. Each button dismisses the dialog unless its callback returns true.
 */
package com.lorledor.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.DialogOptions
import app.ui2.dpToPixelsInt
import com.lorledor.party.R
import com.lorledor.common.databinding.DialogVerticalStyleBinding
import extensions.setOnClick

fun Context.verticalDialog(
    setup: ((root: ViewGroup) -> View)? = null,
    builder: DialogOptions.() -> Unit
) {
    val binding = DialogVerticalStyleBinding.inflate(LayoutInflater.from(this))
    // The default cancel text is set before builder runs, so the builder can replace it.
    val options = DialogOptions().apply {
        cancelText = "再考虑一下"
    }
    builder(options)
    setup?.let {
        val root = binding.root as ViewGroup
        val view = it(root)
        // A view that setup has already attached is not added a second time.
        if (view.parent == null) {
            root.addView(view)
        }
        val param = view.layoutParams as ConstraintLayout.LayoutParams
        param.topToBottom = binding.titleText.id
        param.topMargin = dpToPixelsInt(20)
        view.layoutParams = param
        val param2 = binding.positiveText.layoutParams as ConstraintLayout.LayoutParams
        // positiveText is chained below root's last child, which is the custom view when it was
        // just appended. That child gets an id if it lacks one, so the constraint can refer to it.
        root.getChildAt(root.childCount - 1).apply {
            if (id == View.NO_ID) {
                id = View.generateViewId()
            }
            param2.topToBottom = id
        }
        binding.positiveText.layoutParams = param2
    }
    binding.title = options.title
    binding.content = options.message
    binding.positive = options.confirmText
    binding.negative = options.cancelText
    val dialog = AlertDialog.Builder(this, R.style.CommonDialogTheme)
        .setView(binding.root)
        .setCancelable(false)
        .show()
    binding.positiveText.setOnClick {
        // A null callback, or any result other than true, dismisses the dialog; returning true
        // keeps it open.
        if (options.confirmCallback?.invoke(dialog) != true) {
            dialog.dismiss()
        }
    }
    binding.negativeText.setOnClick {
        if (options.cancelCallback?.invoke(dialog) != true) {
            dialog.dismiss()
        }
    }
}
