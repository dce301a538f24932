package listener

import android.view.View
import android.widget.CompoundButton
import com.lorledor.party.binder.PartyProjectBinder

/**
 * A project ticked or unticked on the create wizard: the project takes the new state and the party's projects_json becomes the
 * ids of all ticked projects; the step's next button follows.
 */
class CheckedChangeListener(private val binder: PartyProjectBinder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val project = binder.getBinding(button.parent as View).bean ?: return
        project.checked = isChecked
        val viewModel = binder.viewModel
        viewModel.partyInfo.projects_json = viewModel.projectsResult.value?.data?.filter { it.checked }?.map { it.id }
        viewModel.refreshCanProceed()
    }
}
