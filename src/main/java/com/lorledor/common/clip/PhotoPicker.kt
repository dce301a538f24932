package com.lorledor.common.clip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.lorledor.common.dialog.MenuSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.permission
import picker.PickerState

/**
 * The fragment's photo picker: camera or gallery (requests 1002 and 1001, after the permission is
 * granted), then the crop screen when asked (request 1003), then the photo compressed; the caller's
 * onActivityResult hands the results to onResult, which passes on the final path.
 */
object PhotoPicker {
    const val CROP_RESULT = 69635
    private const val MAX_SIZE = 500 * 1024L

    fun showOptions(fragment: Fragment, isFront: Boolean = false, isCrop: Boolean = true) {
        MenuSheetDialog.showTexts(fragment.requireContext(), arrayListOf("拍照", "相册"), null, ShowOptionsSelected(fragment, isFront, isCrop))
    }

    fun pickPhoto(fragment: Fragment) {
        ShowOptionsSelected(fragment, false, false)(1, MenuSheetDialog.Option("相册"))
    }

    fun takePhoto(fragment: Fragment, front: Boolean) {
        ShowOptionsSelected(fragment, front, false)(0, MenuSheetDialog.Option("拍照"))
    }

    fun onResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?, callback: (String) -> Unit) =
        onActivityResult(fragment, requestCode, resultCode, data, PickerState.crop, 0f, callback)

    /** As onResult, with the crop asked for by the caller and its window's height to width ratio (0: the crop screen's own). */
    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?, crop: Boolean, ratio: Float, callback: (String) -> Unit) {
        val picked: Uri? = when {
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> data?.data
            requestCode == 1002 && resultCode == Activity.RESULT_OK -> PickerState.outputUri
            requestCode == 1003 && resultCode == CROP_RESULT -> data?.data
            else -> null
        } ?: return
        if (requestCode != 1003 && crop) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), NewCropActivity::class.java).setData(picked).putExtra("ratio", ratio), 1003)
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { UriUtils.uri2File(picked) } ?: return@launch
            withContext(Dispatchers.IO) { PhotoCompression.compress(file, MAX_SIZE, callback) }
        }
    }
}
