package com.lorledor.common.dialog

import android.view.View
import android.widget.TextView

/**
 * Download click handler: starts the download, shows the downloading status, and clears that
 * view's listener to stop repeat taps.
 */
class UpgradeDownloadAction(
    private val downloadAction: () -> Unit,
    private val statusView: TextView
) : (View) -> Unit {

    override fun invoke(v: View) {
        downloadAction()
        statusView.text = "下载中"
        statusView.setOnClickListener(null)
    }
}
