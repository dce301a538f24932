package com.garvenix.feature.ability.impl

import toolbar.Ability

/**
 * Keeps only abilities that are AbsProgressAbility or one of its subclasses.
 */
val progressAbilityFilter: (Ability) -> Boolean = { ability ->
    ability is AbsProgressAbility
}
