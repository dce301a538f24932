/*
 * Routes a dialog button click to one of two optional callbacks on a DialogOptions owner: kind 0
 * uses cancelCallback, and every other kind uses confirmCallback. The dialog passed in is
 * dismissed unless that callback exists and returns true, so returning true keeps the dialog open.
 */
package app.common.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * Ruft den passenden Callback des Dialogs auf und schließt den Dialog,
 * wenn kein Callback vorhanden ist oder dieser false liefert.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final DialogOptions owner;

    public DialogButtonClickListener(DialogOptions owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                DialogOptions it = this.owner;

                boolean handled = false;
                Function1 cancelCallback = it.cancelCallback;
                if (cancelCallback != null) {
                    // The callback's result is cast to Boolean and unboxed, so the callback must
                    // return a Boolean for this line to succeed.
                    handled = (Boolean) cancelCallback.invoke(dialog);
                }

                if (!handled) {
                    dialog.dismiss();
                }
                return;
            }

            default: {
                DialogOptions it = this.owner;

                boolean handled = false;
                Function1 confirmCallback = it.confirmCallback;
                if (confirmCallback != null) {
                    handled = (Boolean) confirmCallback.invoke(dialog);
                }

                if (!handled) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
