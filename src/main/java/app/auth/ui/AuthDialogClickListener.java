/*
 * Handles a click in the authentication status dialog by passing the dialog model's id to the
 * reAuth callback and then dismissing the dialog.
 */
package app.auth.ui;

import android.view.View;

import com.lorledor.common.dialog.AbstractDialog;
import com.lorledor.mine.dialog.AuthStatusDialog;
import com.lorledor.mine.entity.AuthDialogUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthDialogClickListener implements View.OnClickListener {
    public final Function1 reAuth;
    public final AuthDialogUIModel bean;
    public final AuthStatusDialog authDialog;

    public AuthDialogClickListener(Function1 reAuth, AuthDialogUIModel bean, AuthStatusDialog authDialog) {
        this.reAuth = reAuth;
        this.bean = bean;
        this.authDialog = authDialog;
    }

    @Override
    public final void onClick(View it) {
        Function1 reAuth = this.reAuth;
        AuthDialogUIModel bean = this.bean;
        AbstractDialog authDialog = this.authDialog;
        Intrinsics.checkNotNullParameter(reAuth, "$reAuth");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(authDialog, "this$0");
        // The callback runs before the dismiss, so it receives the id while the dialog is still
        // open; the three null checks above throw before either step if any captured value is
        // null.
        reAuth.invoke(bean.getId());
        authDialog.dialog.dismiss();
    }
}
