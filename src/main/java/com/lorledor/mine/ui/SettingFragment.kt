package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import cache.CacheListener
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentSettingBinding
import com.lorledor.mine.viewmodel.SettingViewModel
import com.garvenix.feature.ui.BaseFragment
import app.observer.SwitchObserver
import storage.CacheUtils
import app.ui2.ToastHelper

class SettingFragment : BaseFragment<FragmentSettingBinding, SettingViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addAbility(ProgressAbility(requireContext()))
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
        })

        // The fragment is handed to the layout so it can bind the click lambdas below.
        mBinding.setUi(this@SettingFragment)
    }

    val logout: () -> Unit = {
        psnDialog {
            title = "确认退出吗?"

            setConfirmButton {
                // Logout only runs from the confirm button, and its result is observed through
                // SwitchObserver.
                viewModel.logout()
                    .observe(
                        lifecycleOwner,
                        SwitchObserver(this@SettingFragment)
                    )
                false
            }
        }
    }

    val clearCache: () -> Unit = {
        val manager = CacheUtils.instance()
        val cacheListener = CacheListener(manager)

        manager.memoryCache.addListener(cacheListener)
        manager.diskCache.addListener(cacheListener)
        manager.memoryStore.clear()
        manager.diskStore.clear()

        viewModel.cacheSize.set("0.0M")
        ToastHelper.showToast("清除成功")
    }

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
