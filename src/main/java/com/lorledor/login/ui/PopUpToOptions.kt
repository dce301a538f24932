package com.lorledor.login.ui

import androidx.navigation.NavOptionsBuilder
import navigation.DestinationRegistry

/**
 * Navigation option that pops back to the DestinationRegistry.retryCount destination, keeping that
 * destination itself.
 */
object PopUpToOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(value: NavOptionsBuilder) {
        value.popUpTo(DestinationRegistry.retryCount)
    }
}
