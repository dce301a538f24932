package com.lorledor.mine.dialog

import android.content.Context
import app.auth.ui.AuthDialogClickListener
import app.auth.ui.AuthStateDialog
import com.lorledor.mine.entity.AuthDialogUIModel

/**
 * The auth state of one item (title, name, ID number); re-auth, shown only for [AuthDialogUIModel.isReAuth],
 * hands the item's id to [reAuth] and closes.
 */
class AuthStatusDialog(context: Context, private val reAuth: (Int) -> Unit = AuthStatusDialogShowLambda) :
    AuthStateDialog(context) {

    fun show(bean: AuthDialogUIModel) {
        binding2.bean = bean
        binding2.btnReAuth.setOnClickListener(AuthDialogClickListener(reAuth, bean, this))
        show()
    }
}
