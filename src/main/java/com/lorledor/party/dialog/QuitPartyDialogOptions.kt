/*
 * Fills a dialog's options for either leaving or dissolving a party. isQuit picks the title, the
 * message and the confirm label, and the confirm button runs onConfirm through
 * QuitPartyConfirmListener.
 */
package com.lorledor.party.dialog

import app.common.util.DialogOptions
import app.res2.StringRes
import app.ui2.getResString

class QuitPartyDialogOptions(
    private val isQuit: Boolean,
    private val onConfirm: () -> Unit
) : (DialogOptions) -> Unit {
    override fun invoke(dialogRef: DialogOptions) {
        dialogRef.title = if (isQuit) "退出前请注意" else "解散前请注意"
        dialogRef.message = if (isQuit)
            getResString(StringRes.party_quit_attention)
        else
            getResString(StringRes.party_dissolve_attention)
        dialogRef.setConfirmButton(
            if (isQuit) "确定退出" else "确定解散",
            block = QuitPartyConfirmListener(onConfirm)
        )
        // The cancel button gets only a label here, with no handler.
        dialogRef.setCancelButton(
            "再考虑一下"
        )
    }
}
