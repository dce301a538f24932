/*
 * Predicate used with findAbility to pick a host's ListAbility.
 */
package com.garvenix.list.ability

import toolbar.Ability

object IsListAbility : (Ability) -> Boolean {
    override fun invoke(t: Ability): Boolean {
        return t is ListAbility
    }
}
