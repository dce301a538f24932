/*
 * Holds a request code and an optional result Intent, then forwards both to the listener's
 * onActivityResult2 when invoked.
 */
package com.lorledor.common.transition

import android.content.Intent
import transition.TransitionResultListener

class ReenterAction(private val requestCode: Int, private val data: Intent?) : Function1<TransitionResultListener, Unit> {
    override fun invoke(listener: TransitionResultListener) {
        listener.onActivityResult2(requestCode, data)
    }
}
