package app.party.support

import android.app.Application
import android.content.DialogInterface
import com.blankj.utilcode.util.Utils

/**
 * When the dialog goes, the activity callbacks registered for its time are unregistered.
 */
class DismissHandler(private val callbacks: Application.ActivityLifecycleCallbacks) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        Utils.getApp().unregisterActivityLifecycleCallbacks(callbacks)
    }
}
