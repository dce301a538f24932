/*
 * Runs after login is confirmed: it passes the fragment's view model to mineExport.checkViewModel,
 * then navigates to the publish route.
 */
package com.lorledor.dynamic.ui

import android.view.View
import app.mine.MineExports.mineExport
import com.lorledor.common.utils.navigateToRoute

class PublishIconAction(val view: View, val fragment: DynamicFragment) : (DynamicFragment) -> Unit {

    override fun invoke(target: DynamicFragment) {
        mineExport.checkViewModel(view.context, fragment.viewModel)
        fragment.navigateToRoute("http://dynamic/publish")
    }
}
