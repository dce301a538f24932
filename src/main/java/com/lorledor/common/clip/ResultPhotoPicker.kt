/*
 * Lets the user take a photo or pick one from the gallery and hands the launch to the shared
 * PhotoPickerConfig. showOptions shows a two-item sheet. Index 0 builds an image-capture intent
 * that writes to a temp file in the app cache, exposed through a FileProvider uri. Index 1 goes to
 * pickPhoto. Both paths store allowEdit and allowCrop on host, and the capture path also stores
 * the output uri, before calling host.launcher. Whatever handles the result therefore reads these
 * shared fields. They are written only inside the permission grant callback; the denial callback
 * is empty, so nothing changes when permission is refused.
 */
package com.lorledor.common.clip

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.keyboard.FileHelper
import app.permission.PermissionCallback
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.common.dialog.MenuSheetDialog
import picker.PhotoPickerConfig
import java.io.File

class ResultPhotoPicker(val host: PhotoPickerConfig) {

    /** Offers the camera or the gallery. */
    fun pick() = showOptions(0)

    fun pickPhoto(allowEdit: Boolean, allowCrop: Boolean) {
        // Uses ACTION_PICK on external image content with any image MIME type.
        val pickIntent = Intent(Intent.ACTION_PICK, null)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        PermissionUtils.permission("CAMERA")
            .callback(PermissionCallback({
                // The flags are copied to host only once permission is granted, so the result
                // handler sees the values from this request.
                host.allowEdit = allowEdit
                host.allowCrop = allowCrop
                host.launcher.launch(pickIntent, null)
            }, {}))
            .request()
    }

    fun showOptions(
        requestCode: Int,
        frontCamera: Boolean = false,
        allowEdit: Boolean = true,
        allowCrop: Boolean = true
    ) {
        // The tapped position picks the branch: 0 takes a photo, 1 opens the gallery.
        MenuSheetDialog.showTexts(host.context, arrayListOf("拍照", "相册")) { index, _ ->
            when (index) {
                0 -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)

                    // Extras by SDK: LOLLIPOP_MR1 up to but excluding O puts facing 0; O and later
                    // also sets USE_FRONT_CAMERA; older versions put facing 1.
                    if (frontCamera) {
                        when (Build.VERSION.SDK_INT) {
                            in Build.VERSION_CODES.LOLLIPOP_MR1 until Build
                                .VERSION_CODES.O -> run {
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                            }
                            in Build.VERSION_CODES.O..Int.MAX_VALUE -> {
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                            }
                            else -> {
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                            }
                        }
                    }
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    val authority = host.context.packageName + ".utilcode.provider"
                    val root = File(Utils.getApp().cacheDir, "/head")
                    FileHelper.ensureDir(root)

                    // Each tap creates a new empty, uniquely named file under cacheDir/head, and
                    // the camera app writes into it through this content uri.
                    val internalCacheFile = FileProvider.getUriForFile(
                        host.context, authority, File.createTempFile("head", ".png", root)
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, internalCacheFile)
                    PermissionUtils.permission("CAMERA")
                        .callback(PermissionCallback({
                            // The launch happens only if some activity can handle the capture
                            // intent; otherwise host is left untouched.
                            if (intent.resolveActivity(host.context.packageManager) != null) {
                                // Stored so the result handler knows where the photo was written.
                                host.uri = internalCacheFile
                                host.allowEdit = allowEdit
                                host.allowCrop = allowCrop
                                host.launcher.launch(intent, null)
                            }
                        }, {})).request()
                }
                1 -> pickPhoto(allowEdit, allowCrop)
            }
        }
    }
}
