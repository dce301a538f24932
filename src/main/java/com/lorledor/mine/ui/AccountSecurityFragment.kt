/*
 * Runs the account and security screen: it observes the user-home data with an
 * AccountSecurityObserver in state 0 and wires two click handlers. Logoff goes through a menu
 * sheet of four reasons and then a confirm dialog; confirming sends the chosen reason to the view
 * model and observes the result with the same observer type in state 1. The auth handler branches
 * on the status held in the public auth field, which is read at click time.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentAccountSecurityBinding
import com.lorledor.mine.dialog.AuthStatusDialog
import com.lorledor.mine.entity.Auth
import com.lorledor.mine.entity.AuthDialogUIModel
import com.lorledor.mine.viewmodel.AccountSecurityViewModel
import com.garvenix.feature.ui.BaseFragment
import extensions.setOnClick
import app.mine.MineExports
import mine.observers.AccountSecurityObserver
import app.ui2.ToastHelper.showToast

/**
 * 账号与安全
 */
class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding, AccountSecurityViewModel>() {

    companion object {
        /**
         * The state code for the user-home observation; the logoff result uses 1 instead.
         */
        const val defaultState = 0
    }

    /**
     * Exposed as a plain Java field with no accessors, and not assigned within this class.
     */
    @JvmField
    var auth: Auth? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
        })

        // The observation is bound to lifecycleOwner, so it stops with that owner.
        MineExports.mineExport.getUserHome().observe(lifecycleOwner, AccountSecurityObserver(this, defaultState))

        mBinding.tvFuckOff.setOnClick {
            MenuSheetDialog.showTexts(
                view.context, arrayListOf(
                    "不希望资料被看到",
                    "没有获得满意的服务",
                    "APP有问题无法使用",
                    "其他原因"
                ), null
            ) { position, _ ->
                psnDialog {
                    title = "确定要注销帐号吗？"
                    message = "确定注销后，我们将保留你的帐号90天，重新登录可激活帐号。90天后将永久删除你的帐号信息。"
                    setCancelButton("我再想想")
                    setConfirmButton("确定注销") {
                        // position is the 0-based index of the chosen reason, so the server gets 1
                        // to 4: the third reason sends 3.
                        viewModel.logoff(position + 1).observe(lifecycleOwner,
                            AccountSecurityObserver(this@AccountSecurityFragment, 1)
                        )
                        false
                    }
                }
            }
        }

        mBinding.tvAuth.setOnClick {
            // Safe calls give null when auth or its id is null, which matches neither branch and
            // leads to the face ID route.
            val status = auth?.id?.status
            if (status == 2) {
                showToast("正在审核中，请耐心等候")
            } else if (status == 1) {
                // auth!! cannot throw here, because status 1 is reachable only when auth is
                // non-null.
                AuthStatusDialog(requireContext())
                    .show(AuthDialogUIModel(0, auth!!, false))
            } else {
                navigateToRoute("http://mine/face_id_auth")
            }
        }
    }
}
