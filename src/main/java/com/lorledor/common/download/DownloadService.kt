/*
 * Runs on the IntentService worker thread and reads the "url" and "name" extras. It queues a
 * DownloadManager download into the app's external Downloads directory, with a MIME type guessed
 * from the URL extension. It then registers a new completion receiver holding the returned
 * download id. An intent without a url is ignored.
 */
package com.lorledor.common.download

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import download.DownloadReceiver

class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {
        val url = intent?.getStringExtra("url") ?: return
        val fileName = intent?.getStringExtra("name")
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        )
        request.setDestinationInExternalFilesDir(applicationContext, Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadReceiver = DownloadReceiver()
        downloadReceiver.downloadId =
            (applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // Registering on applicationContext ties the receiver to the application's lifetime,
        // because the IntentService stops itself once this method returns.
        applicationContext.registerReceiver(downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }
}
