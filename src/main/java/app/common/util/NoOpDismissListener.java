/*
 * Stateless dismiss listener whose callback does nothing. The shared INSTANCE serves wherever a
 * non-null dismiss listener is needed.
 */
package app.common.util;

import android.content.DialogInterface;

/**
 * DismissListener ohne Aktion.
 */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // bewusst leer
    }
}
