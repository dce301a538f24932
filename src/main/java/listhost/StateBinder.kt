package listhost

import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyState
import com.dordavex.emptyview.EmptyViewConfig
import com.garvenix.list.ability.AbsListAbility
import com.garvenix.list.ability.buildEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows an empty state on a list: the host's default setup for the state, with onEmpty as the
 * refresh button's action, then the host's own changes, all bound into config.
 */
object StateBinder {

    fun bind(ability: AbsListAbility, state: EmptyState, config: EmptyViewConfig, onEmpty: () -> Unit) {
        val builder = EmptyBuilder(state)
        ability.host.getEmptyBuilder(state)(builder)
        builder.btnClick = onEmpty
        GlobalScope.launch(Dispatchers.Main) {
            buildEmpty(ability, builder, config)
        }
    }
}
