/*
 * Suspends 10 ms, then lets the host edit the empty builder before the config binds into it.
 */
package com.garvenix.list.ability

import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyViewConfig
import kotlinx.coroutines.delay

suspend fun buildEmpty(ability: AbsListAbility, emptyBuilder: EmptyBuilder, config: EmptyViewConfig) {
    delay(10)
    ability.host.applyEmptyBuilder(emptyBuilder)
    config.bind(emptyBuilder)
}
