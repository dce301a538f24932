/*
 * Watches DownloadManager broadcasts for the job whose id is downloadId, so that field must be set
 * before the first broadcast. Each call reads that job's status. Only a successful or failed
 * status unregisters the receiver, and only success runs onComplete. Pending, running and paused
 * statuses are just logged, so the receiver stays registered for later broadcasts.
 */
package download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui2.logDebug

class DownloadReceiver : BroadcastReceiver() {
    var downloadId : Long = 0
    var onComplete : Function0<Unit>? = null

    override fun onReceive(context: Context, intent: Intent?) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = dm.query(query)

        // An empty cursor, as for an id DownloadManager does not know, skips every branch and only
        // closes the cursor.
        if(cursor.moveToFirst()){
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when(status){
                DownloadManager.STATUS_PENDING -> {
                    logDebug(">>>下载延迟")
                }
                DownloadManager.STATUS_RUNNING -> {
                    logDebug(">>>正在下载")
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    logDebug(">>>下载完成")
                    context.unregisterReceiver(this)
                    onComplete?.invoke()
                }
                DownloadManager.STATUS_PAUSED -> {
                    logDebug(">>>下载暂停")
                }
                DownloadManager.STATUS_FAILED -> {
                    logDebug(">>>下载失败")
                    context.unregisterReceiver(this)
                }
            }
        }
        cursor.close()
    }
}
