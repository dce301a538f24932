package app.state

import app.ui.ability.AbilityHost
import com.garvenix.feature.ability.impl.AbsProgressAbility
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isLoading

/**
 * Drives a page's progress dialog from a Resource: shown while LOADING, dismissed otherwise.
 * A page without a progress ability is left alone.
 */
object ResourceHelper {

    @JvmStatic
    fun handleState(host: AbilityHost, resource: Resource<*>?) {
        val ability = host.findAbility { it is AbsProgressAbility } as AbsProgressAbility? ?: return
        if (resource.isLoading) ability.showDialog() else ability.dismissDialog()
    }
}
