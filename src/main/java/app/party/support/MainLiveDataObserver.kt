package app.party.support

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.exports.AppExports
import com.lorledor.common.entity.InfoByInit
import com.lorledor.party.MainActivity
import com.lorledor.party.R
import com.lorledor.party.dialog.OpenNotificationClickListener
import dialog.NotificationDialog
import extensions.setOnClick

/**
 * What MainActivity does with the values of the buses it watches. kind 0: app events (none is
 * handled yet); 1: the token was refused, so the user is logged out; 2: ask to turn notifications
 * on; 3: the start-up info, checked for an upgrade and then for the avatar.
 */
class MainLiveDataObserver(
    private val activity: MainActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> AppExports.appExport.logout(Navigation.findNavController(activity, R.id.nav_host))
            2 -> NotificationDialog(activity).apply {
                binding3.tvOpen.setOnClick(OpenNotificationClickListener(this))
            }.show()
            3 -> activity.checkDialog(value as InfoByInit)()
        }
    }
}
