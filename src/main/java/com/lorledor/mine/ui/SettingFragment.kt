/*
 * Shows the settings screen, whose actions are lambda properties handed to the layout binding
 * through setUi so the layout's views can call them. Logout asks for confirmation in a dialog and
 * then observes the view model's result. Clearing the cache empties Fresco's image caches and
 * resets the displayed size. The remaining entries navigate to routes under mine.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentSettingBinding
import com.lorledor.mine.viewmodel.SettingViewModel
import com.garvenix.feature.ui.BaseFragment
import app.exports.AppExports
import app.state.ResourceHelper
import app.util.findNavController
import com.garvenix.feature.vo.isSuccess
import com.facebook.drawee.backends.pipeline.Fresco
import app.ui2.ToastHelper

class SettingFragment : BaseFragment<FragmentSettingBinding, SettingViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addAbility(ProgressAbility(requireContext()))
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
        })

        // Property initializers run when the fragment is constructed, before onViewCreated, so
        // every lambda is already set when the binding receives this fragment.
        mBinding.setUi(this@SettingFragment)
    }

    val logout: () -> Unit = {
        psnDialog {
            title = "确认退出吗?"

            setConfirmButton {
                // Logout only runs from the confirm button; on success the app export logs out.
                viewModel.logout()
                    .observe(lifecycleOwner) { resource ->
                        ResourceHelper.handleState(this@SettingFragment, resource)
                        // handleState runs for every emitted resource, whatever its state, but
                        // only a successful one triggers the app-wide logout with this screen's
                        // nav controller.
                        if (resource.isSuccess()) AppExports.appExport.logout(findNavController())
                    }
                false
            }
        }
    }

    val clearCache: () -> Unit = {
        // Both memory caches and both disk caches of the image pipeline
        Fresco.getImagePipeline().clearCaches()

        viewModel.cacheSize.set("0.0M")
        ToastHelper.showToast("清除成功")
    }

    /**
     * Each of these three entries only opens its own route inside the mine module.
     */
    val accountSecurity: () -> Unit = {
        navigateToRoute("http://mine/account_security")
    }
    val feedBackClick: () -> Unit = {
        navigateToRoute("http://mine/feedback")
    }
    val aboutClick: () -> Unit = {
        navigateToRoute("http://mine/about")
    }
}
