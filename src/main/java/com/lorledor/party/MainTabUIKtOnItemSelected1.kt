/*
 * Builds navigation options for selecting a main tab: pop back to the innermost start destination,
 * reuse the top entry and restore saved state.
 */
package com.lorledor.party

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class MainTabUIKtOnItemSelected1(private val controller: NavController) :
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            // The sequence starts at the root start node and follows nested graphs' start nodes
            // until a plain destination. For example, root start G is a graph whose start is F,
            // giving [G, F] and a pop to F; if the root start node is null, last() throws.
            val graph = controller.graph
            // Pop up to the innermost start destination of the graph
            popUpTo(
                generateSequence(
                    graph.findNode(graph.startDestinationId),
                    MainTabUIKtFindStartDestination1()
                ).last().id,
                MainTabUIKtOnItemSelectedPopUpTo()
            )
            launchSingleTop = true
            restoreState = true
        }
    }
}
