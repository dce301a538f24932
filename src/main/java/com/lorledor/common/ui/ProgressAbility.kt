/*
 * Supplies AbsProgressAbility with a loading dialog showing a rotating icon on a rounded dark
 * background, without dimming the screen behind it.
 */
package com.lorledor.common.ui

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import com.lorledor.party.R
import app.ui2.dpToPixels
import app.ui2.getColor2
import app.ui2.setRoundBackground
import com.garvenix.feature.ability.impl.AbsProgressAbility

class ProgressAbility(
        context: Context,
        cancelable: Boolean = true
) : AbsProgressAbility(context) {

    /**
     * Built eagerly at construction. cancelable decides whether the back button dismisses the
     * dialog, while touches outside it never do.
     */
    private val progressDialog: AlertDialog = AlertDialog.Builder(context, R.style.custom_dialog2).run {
        val loadingView = View.inflate(context, R.layout.loading_layout, null).apply {
            val ivLoading = findViewById<View>(R.id.iv_loading)!!
            ivLoading.animation =
                    AnimationUtils.loadAnimation(context, R.anim.anim_rotate_loading)
            // The rotation starts at inflate time, before the dialog is ever shown.
            ivLoading.startAnimation(ivLoading.animation)
            setRoundBackground(getColor2(R.color.black_80), RADIUS)
        }
        setView(loadingView)
        setCancelable(cancelable)
        create().apply {
            window?.setDimAmount(0f)
            setCanceledOnTouchOutside(false)
        }
    }

    override val dialog: AlertDialog
        get() = progressDialog

    companion object {

        /**
         * Ten dp converted to pixels once and shared by all instances.
         */
        private val RADIUS = dpToPixels(10)
    }
}
