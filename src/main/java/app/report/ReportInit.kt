package app.report

import android.content.Context

/**
 * Start-up hook of the app's reporting. The tree keeps nothing of what it reported, so it does nothing.
 */
object ReportInit {
    fun init(context: Context?) {}
}
