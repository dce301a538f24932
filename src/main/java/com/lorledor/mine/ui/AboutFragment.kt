/*
 * Backs an about screen whose layout calls the four public click lambdas once the fragment binds
 * itself as the layout's ui variable in onViewCreated. upgradeClick hands an update check to a
 * VersionCheckViewModel scoped to this fragment, and scoreClick opens this app's store page. The
 * protocol and privacy lambdas open web pages through the navigation controller.
 */
package com.lorledor.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.navigateWeb
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.common.viewmodel.VersionCheckViewModel
import com.lorledor.mine.databinding.FragmentAboutBinding
import com.lorledor.mine.viewmodel.AboutViewModel
import com.garvenix.feature.ui.BaseFragment
import app.ui2.ToastHelper.showToast

class AboutFragment : BaseFragment<FragmentAboutBinding, AboutViewModel>() {

    private val versionCheckViewModel by viewModels<VersionCheckViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
        })

        // Exposes this fragment to the layout so its click bindings can reach the lambda
        // properties below.
        mBinding.ui = this
    }

    val upgradeClick: () -> Unit = {
        versionCheckViewModel.checkUpdate(requireContext()) {
            // The toast shows only when the callback passes false.
            if (!it) showToast("已经是最新版本啦")
        }
    }

    val scoreClick: () -> Unit = {
        val context = requireContext()
        val uri = Uri.parse("market://details?id=${context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity handles the market scheme, startActivity throws and the empty catch
            // swallows it, so the tap does nothing.
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    val protocolClick: () -> Unit = {
        findNavController().navigateWeb(
            "http://www.appsite.example/protocol/user.html",
            "用户协议"
        )
    }
    val privacyClick: () -> Unit = {
        findNavController().navigateWeb(
            "http://www.appsite.example/protocol/privacy.html",
            "隐私政策"
        )
    }
}
