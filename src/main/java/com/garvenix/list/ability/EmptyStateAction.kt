/*
 * Binds an empty state to a ListAbility's stored config with onEmpty as its callback; other
 * ability types throw on the cast.
 */
package com.garvenix.list.ability

import com.dordavex.emptyview.EmptyState
import listhost.StateBinder
import toolbar.Ability

class EmptyStateAction(private val ability: Ability, private val onEmpty: () -> Unit) : (EmptyState) -> Unit {
    override fun invoke(emptyState: EmptyState) {
        val abs = ability as AbsListAbility
        StateBinder.bind(abs, emptyState, (ability as ListAbility).emptyConfig, onEmpty)
    }
}
