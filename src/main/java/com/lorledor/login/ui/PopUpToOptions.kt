package com.lorledor.login.ui

import androidx.navigation.NavOptionsBuilder
import navigation.DestinationRegistry

/**
 * Navigation option that pops back to the DestinationRegistry.starterId destination, keeping that
 * destination itself.
 */
object PopUpToOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(value: NavOptionsBuilder) {
        value.popUpTo(DestinationRegistry.starterId)
    }
}
