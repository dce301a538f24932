package app.keyboard

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click on to listener only when at least interval ms have gone by
 * since the last click it passed on. With shared set, that last click is counted across every
 * such listener in the app rather than per listener.
 */
class ConnectMessage(
    private val shared: Boolean,
    private val interval: Long,
    private val listener: View.OnClickListener,
) : View.OnClickListener {

    private var lastClick: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = if (shared) sharedLastClick else lastClick
        if (last == null || now - last >= interval) {
            if (shared) sharedLastClick = now else lastClick = now
            listener.onClick(v)
        }
    }

    private companion object {
        var sharedLastClick: Long? = null
    }
}
