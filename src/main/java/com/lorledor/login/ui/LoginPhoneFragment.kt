/*
 * Runs the phone-number step of login: it checks the typed number, asks the account API for a
 * LOGIN verify code and, on success, navigates to the verify screen with the phone and a countdown
 * value. The view model keeps the typed number (phoneField), the number last sent (phone),
 * lastSendTime and the agreement flag verifyEnabled. The verify screen sends back the seconds left
 * as the count_time result, which sets lastSendTime so a repeat tap on the same number skips the
 * request. The soft keyboard is kept always visible while this view exists and set to hidden once
 * the view is destroyed.
 */
package com.lorledor.login.ui

import app.account.AccountApiHolder
import app.account.requestVerifyCode
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.core.os.bundleOf
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.ui.BackPressExit
import com.navigation.navigation.navigateTo
import com.navigation.navigation.observeResult
import com.lorledor.common.navigateWeb
import com.lorledor.common.ui.ProgressAbility
import androidx.activity.addCallback
import com.lorledor.login.databinding.LoginPhoneFragmentBinding
import com.lorledor.login.viewmodel.LoginPhoneViewModel
import com.garvenix.feature.ui.BaseFragment
import app.exports.AppExports
import extensions.setOnClick
import app.login.perfectinfo.PhoneLoginResultFunction
import app.state.ResourceHelper
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import com.garvenix.feature.vo.isSuccess
import app.keyboard.ActivityUtil
import com.blankj.utilcode.util.RegexUtils
import app.keyboard.StatusBarUtils

class LoginPhoneFragment : BaseFragment<LoginPhoneFragmentBinding, LoginPhoneViewModel>() {

    /**
     * Asks for the keyboard from the start, before the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Hides the keyboard as the view goes, so the next screen does not inherit the always-visible
     * mode.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val window = requireActivity().window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here because a view rebuilt from the back stack comes after onDestroyView set
        // hidden, and onCreate does not run again then.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
        addAbility(ProgressAbility(requireContext()))
        mBinding.apply {
            // The binding's own viewModel would shadow the fragment's.
            val viewModel = this@LoginPhoneFragment.viewModel
            protocolText.setOnClick {
                findNavController().navigateWeb("http://www.site.example/protocol/user.html", "用户协议")
            }
            privacyText.setOnClick {
                findNavController().navigateWeb("http://www.site.example/protocol/privacy.html", "隐私政策")
            }

            val export = AppExports.appExport
            isHuawei = export.isHuawei
            // Only while agreement is still off: it is turned on unless isHuawei is set, in which
            // case the user has to switch it on. The keyboard opens only if hadAgree.
            if (!viewModel.verifyEnabled.get()) {
                viewModel.verifyEnabled.set(!isHuawei!!)
                if (export.hadAgree) {
                    ActivityUtil.showSoftInput(phoneInput)
                }
            }

            if (!export.hadAgree) {
                export.onContextAttached(requireContext())
            }

            // The seconds left come back as count_time. For example, 45 gives a deadline of now +
            // 45000 ms. A value of 0 or less gives -1, and no clock time is below that, so the
            // reuse branch below stays off.
            findNavController().observeResult<Int>("count_time") {
                viewModel.lastSendTime = if (it > 0) {
                    System.currentTimeMillis() + it * 1000
                } else -1
            }

            // The checks run in order: the number pattern, then reuse of an earlier code, then
            // agreement, and only then a new request. The reuse branch comes before the agreement
            // check.
            loginButton.setOnClick {
                viewModel.run {
                    val result: LiveData<*> = when {
                        phoneField.get().isNullOrEmpty().let {
                            // A match needs eleven digits: a listed three-digit prefix starting
                            // with 1, then eight more digits.
                            it || !RegexUtils.isMatch("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                                phoneField.get()); }
                        -> {
                            ToastHelper.showToast("请输入正确的手机号码")
                            EmptyLiveData.empty<Any>()
                        }
                        // The same number tapped again before lastSendTime reuses the earlier code
                        // and goes on with its deadline without a new request.
                        phone == phoneField.get() && System.currentTimeMillis() < lastSendTime -> {
                            // Its data is the stored deadline as a Long, the same data type the
                            // mapped request gives.
                            liveData { emit(Resource(Status.SUCCESS, lastSendTime, null)) }
                        }
                        !verifyEnabled.get() -> {
                            ToastHelper.showToast("请先同意用户协议和隐私政策")
                            EmptyLiveData.empty<Any>()
                        }
                        else -> {
                            // PhoneLoginResultFunction, built with the view model, maps the
                            // Resource<String> reply to a Resource<Long>. The success branch
                            // passes that Long on as continue_count.
                            AccountApiHolder.accountApi.requestVerifyCode(phoneField.get()!!, "LOGIN")
                                .map(PhoneLoginResultFunction<Resource<String>, Resource<Long>>(viewModel)::apply)
                        }
                    }
                    // Each tap observes its own LiveData. Rejected input gives an empty one (its
                    // only value is null), so nothing goes on.
                    result.observe(viewLifecycleOwner) {
                        val resource = it as Resource<*>?
                        ResourceHelper.handleState(this@LoginPhoneFragment, resource)
                        if (resource.isSuccess()) {
                            // phone, not phoneField, is the value passed on.
                            findNavController().navigateTo(
                                "http://login/verify",
                                bundleOf("phone" to phone, "continue_count" to resource!!.data)
                            )
                            // The send time is reset only after navigating on success.
                            lastSendTime = 0L
                        }
                    }
                }
            }
        }

        // The callback is tied to viewLifecycleOwner, so it goes away with the view. Back presses
        // go to BackPressExit instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            BackPressExit.handleBackPress()
        }
    }
}
