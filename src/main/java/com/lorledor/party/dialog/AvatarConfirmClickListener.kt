/*
 * Adapts a no-argument confirm callback into a View click handler that ignores the view.
 */
package com.lorledor.party.dialog

import android.view.View

class AvatarConfirmClickListener(
    private val onConfirm: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm()
    }
}
