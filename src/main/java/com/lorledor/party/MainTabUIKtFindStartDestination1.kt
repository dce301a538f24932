package com.lorledor.party

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Steps from a nested graph to its start destination; returns null for plain destinations.
 */
class MainTabUIKtFindStartDestination1 : Function1<NavDestination, NavDestination?> {
    override fun invoke(destination: NavDestination): NavDestination? {
        // Returning null ends the generateSequence walk at the first destination that is not a
        // graph.
        return when (destination) {
            is NavGraph -> destination.findNode(destination.startDestinationId)
            else -> null
        }
    }
}
