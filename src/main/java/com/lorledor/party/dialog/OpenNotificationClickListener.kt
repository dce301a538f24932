/*
 * Click handler that opens the notification settings with the dialog's context and then dismisses
 * that dialog.
 */
package com.lorledor.party.dialog

import android.view.View
import dialog.NotificationDialog
import app.exports.AppExports

class OpenNotificationClickListener(
    private val dialogRef: NotificationDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        AppExports.appExport.openNotificationSettings(dialogRef.context)
        dialogRef.dialog.dismiss()
    }
}
