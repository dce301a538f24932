/*
 * Pop-up options for tab selection: keep the target entry and save the popped entries' state.
 */
package com.lorledor.party

import androidx.navigation.PopUpToBuilder

class MainTabUIKtOnItemSelectedPopUpTo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.apply {
            inclusive = false
            saveState = true

        }
    }
}
