package com.lorledor.party.dialog

import android.content.Context
import com.lorledor.common.utils.psnDialog

/** The confirm dialog before quitting (isQuit) or dissolving a party; onConfirm runs on the confirm button. */
object QuitPartyConfirmDialog {
    fun show(context: Context, isQuit: Boolean, onConfirm: () -> Unit) = context.psnDialog(QuitPartyDialogOptions(isQuit, onConfirm))
}
