/*
 * Shows a progress-bar dialog only after a delay and dismisses it when the owner is destroyed.
 * showDialog cancels any pending job, then launches one in the given scope that waits showDelay
 * milliseconds before showing. dismissDialog cancels that job first, so a show followed quickly by
 * a dismiss never displays the dialog.
 */
package com.garvenix.feature.ability.impl

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import toolbar.Ability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AbsProgressAbility(context: Context) : Ability {

    var showDelay = 400L

    var job: Job? = null

    /**
     * Built on first access, which may be the isShowing check in dismissDialog.
     */
    open val dialog: AlertDialog by lazy {
        AlertDialog
            .Builder(context)
            .setView(ProgressBar(context))
            .create()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
    }

    // 延迟 showDelay 毫秒后显示对话框
    fun showDialog(scope: CoroutineScope = MainScope()) {
        job?.cancel()
        job = scope.launch {
            delay(showDelay)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun dismissDialog() {
        job?.cancel()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
