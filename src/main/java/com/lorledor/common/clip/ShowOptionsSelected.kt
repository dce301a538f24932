/*
 * Handles a menu-sheet choice. Index 0 requests camera permission and runs TakePhotoGranted, and
 * index 1 requests storage permission and runs PickPhotoGranted. Both branches first reset the
 * shared PickerState output URI and set the crop flag, so a later result is not read against stale
 * values. Any other index does nothing.
 */
package com.lorledor.common.clip

import androidx.fragment.app.Fragment
import com.lorledor.common.dialog.MenuSheetDialog
import permissions.permission
import picker.PickerState

class ShowOptionsSelected(
    private val fragment: Fragment,
    private val front: Boolean,
    private val isCrop: Boolean
) : (Int, MenuSheetDialog.Option) -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke(index: Int, option: MenuSheetDialog.Option) {
        when (index) {
            0 -> {
                PickerState.outputUri = null
                PickerState.crop = isCrop
                permission(
                    "CAMERA",
                    granted = TakePhotoGranted(fragment, front),
                    denied = TakePhotoDenied
                ).request()
            }
            1 -> {
                // Clearing outputUri matters here because only the camera path sets it again.
                PickerState.outputUri = null
                PickerState.crop = isCrop
                permission(
                    "STORAGE",
                    granted = PickPhotoGranted(
                        fragment
                    ),
                    denied = PickPhotoDenied
                ).request()
            }
        }
    }
}
