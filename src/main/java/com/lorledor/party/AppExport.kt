/*
 * Implements the app-level export. Logout clears the saved user home and the message data, tells
 * the login service, then asks it for login through the given controller. Attaching a context
 * shows the privacy dialog.
 */
package com.lorledor.party

import android.content.Context
import androidx.navigation.NavController
import app.im.MessageExportHolder
import app.mine.MineExports.mineExport
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.IAppExport
import com.lorledor.login.dialog.PrivacyDialog
import com.lorledor.login_service.instance

/**
 * This annotation lets ApiUtils resolve this class as the IAppExport implementation.
 */
@ApiUtils.Api
internal class AppExport : IAppExport() {

    override fun logout(controller: NavController) {
        mineExport.saveUserHome(null)
        MessageExportHolder.messageExport.clear()
        instance.apply {
            onLogout()
            onLoginRequired(controller) {

            }
        }
    }

    override fun onContextAttached(context: Context) {
        PrivacyDialog.showPrivacyDialog(context)
    }
}
