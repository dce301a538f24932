package com.lorledor.party.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.party.R
import dialog.DialogHolder
import extensions.setOnClick

/**
 * Tells the user that the avatar was turned down, showing it with the reason, and offers to
 * upload another.
 */
object AvatarUnavailableDialog {

    fun show(
        activity: Activity,
        imgUrl: String?,
        errorText: String?,
        onDismiss: DialogInterface.OnDismissListener,
        onReupload: () -> Unit
    ) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_avatar_unavailable, null)
        (view.findViewById<View>(R.id.iv_avatar) as SimpleDraweeView).setImageURI(imgUrl)
        (view.findViewById<View>(R.id.tv_error) as TextView).text = errorText
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setOnDismissListener(onDismiss)
            .create()
        // The dialog stays open while the new photo is picked; MainActivity closes it through
        // DialogHolder once the upload starts.
        (view.findViewById<View>(R.id.tv_reupload) as TextView).setOnClick(AvatarConfirmClickListener(onReupload))
        DialogHolder.alertDialog = dialog
        dialog.show()
    }
}
