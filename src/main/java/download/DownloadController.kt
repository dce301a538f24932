package download

import android.content.Context
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.lorledor.common.download.DownloadPermissionCallback
import java.io.File

class DownloadController(val callback: Function1<File, Unit>) {
    var label = ""
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var downloadReceiver: DownloadReceiver

    val hasReceiver get() = ::downloadReceiver.isInitialized

    /** Downloads url into the app's Downloads folder as fileName once storage access is granted. */
    fun download(context: Context, url: String, fileName: String) {
        label = fileName
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .callback(DownloadPermissionCallback(url, context, fileName, this)).request()
    }

    /** Stops listening for a download that has not finished. */
    fun clean(context: Context) {
        if (hasReceiver) runCatching { context.unregisterReceiver(downloadReceiver) }
    }
}
