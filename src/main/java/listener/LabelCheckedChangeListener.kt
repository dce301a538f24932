package listener

import android.widget.CompoundButton
import com.lorledor.party.binder.LabelBinder

/**
 * A label ticked or unticked on the create wizard: the label takes the new state and the party's labels become the titles of
 * all ticked labels.
 */
class LabelCheckedChangeListener(private val binder: LabelBinder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val label = binder.getBinding(button).bean ?: return
        label.checked = isChecked
        val viewModel = binder.viewModel
        viewModel.partyInfo.labels = viewModel.labels.filter { it.checked }.map { it.title }
    }
}
