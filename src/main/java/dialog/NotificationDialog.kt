/*
 * Fills an AbstractDialog's content area with the open-notification layout and keeps the generated
 * binding for callers to reach its views.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorledor.common.dialog.AbstractDialog
import com.lorledor.party.databinding.DialogOpenNotificationBinding

class NotificationDialog(
    context: Context
) : AbstractDialog(context) {

    lateinit var binding3: DialogOpenNotificationBinding

    override fun addContent(group: ViewGroup) {
        // Attaches straight into group; until this runs, reading binding3 throws.
        binding3 = DialogOpenNotificationBinding.inflate(LayoutInflater.from(context), group, true)
    }
}
