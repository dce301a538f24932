package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.UriUtils
import com.lorledor.common.clip.NewCropActivity
import com.lorledor.common.clip.PhotoPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host of a ResultPhotoPicker: it launches the camera or the gallery for a result and hands
 * the path of the photo taken or picked to onUpdateAvatar. The launcher is registered at
 * construction, so build it before the caller is started.
 */
class PhotoPickerConfig(
    val context: Context,
    caller: ActivityResultCaller,
    private val scope: CoroutineScope,
    private val onUpdateAvatar: (String) -> Unit
) {
    var allowEdit = false
    var allowCrop = false

    /** Where the camera writes its shot; a gallery result brings its own uri. */
    var uri: Uri? = null

    /** A photo taken or picked goes through the crop screen first when allowCrop; its crop comes back here too. */
    val launcher: ActivityResultLauncher<Intent> = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val picked = it.data?.data ?: uri
        if (it.resultCode == Activity.RESULT_OK && picked != null && allowCrop) {
            launcher.launch(Intent(context, NewCropActivity::class.java).setData(picked))
        } else if ((it.resultCode == Activity.RESULT_OK || it.resultCode == PhotoPicker.CROP_RESULT) && picked != null) scope.launch {
            val file = withContext(Dispatchers.IO) { UriUtils.uri2File(picked) }
            if (file != null) onUpdateAvatar(file.absolutePath)
        }
    }
}
