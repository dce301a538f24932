/*
 * Wraps a confirm callback as a dialog-button handler that runs the callback and then returns
 * false.
 */
package com.lorledor.party.dialog

import android.content.DialogInterface

class QuitPartyConfirmListener(
    private val onConfirm: () -> Unit
) : (DialogInterface) -> Boolean {
    override fun invoke(dialogInterface: DialogInterface): Boolean {
        onConfirm()
        return false
    }
}
