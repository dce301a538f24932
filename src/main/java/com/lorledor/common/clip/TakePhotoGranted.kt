/*
 * Launches the system camera to capture into a new temp file in the app cache's head folder,
 * exposed through a FileProvider content URI. That URI is stored in PickerState.outputUri before
 * launch, so result handling for request code 1002 can locate the image. When front is set,
 * camera-facing extras are added according to the platform version.
 */
package com.lorledor.common.clip

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import java.io.File
import picker.PickerState
import app.keyboard.FileHelper

class TakePhotoGranted(
    private val fragment: Fragment,
    private val front: Boolean
) : (Array<String>) -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke(it: Array<String>) {
        val context = fragment.requireContext()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (front) {
            // For example, on API 23 only CAMERA_FACING 0 is set, on 26 or later USE_FRONT_CAMERA
            // true is added, and below 22 CAMERA_FACING is 1.
            if (Build.VERSION.SDK_INT in 22..25) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
            } else if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            } else {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            }
        }
        val fileProviderAuthority =
            context.packageName + ".utilcode.provider"
        val appCacheDir = Utils.getApp().cacheDir
        val dir = File(appCacheDir, "/head")
        FileHelper.createDirIfNotExists(dir)
        val file = File.createTempFile("head", ".png", dir)
        val contentUri = FileProvider.getUriForFile(
            context,
            fileProviderAuthority, file
        )
        PickerState.outputUri = contentUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        // If no app handles the capture intent, nothing launches, but the temp file and outputUri
        // are already set.
        if (intent.resolveActivity(context.packageManager) != null) {
            fragment.startActivityForResult(intent, 1002)
        }
    }
}
