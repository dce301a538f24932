/*
 * Once storage permission is granted, queues a system DownloadManager download of the URL into the
 * app's external Downloads directory, with a MIME type guessed from the URL's extension. It then
 * arms a completion receiver that hands the file to the controller's callback. The controller
 * keeps the receiver across calls, so one is created only when the controller reports none. Each
 * grant overwrites that receiver's download id and completion action before registering it.
 */
package com.lorledor.common.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.PermissionUtils
import download.DownloadController
import download.DownloadReceiver
import java.io.File

internal class DownloadPermissionCallback(
    val url: String,
    val context: Context,
    val fileName: String,
    val controller: DownloadController
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        )
        request.setDestinationInExternalFilesDir(context,
            Environment.DIRECTORY_DOWNLOADS, fileName)
        // The file deleted beforehand and later passed to the callback is resolved from
        // controller.label, separately from the fileName given to the request.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), controller.label)
        if (file.exists()) {
            file.delete()
        }
        if (!controller.hasReceiver) {
            controller.downloadReceiver = DownloadReceiver()
        }
        controller.downloadReceiver.downloadId =
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        controller.downloadReceiver.onComplete = {
            controller.callback(file)
        }
        context.registerReceiver(controller.downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onDenied() {

    }

}
