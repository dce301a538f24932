package com.lorledor.login.ui

import app.account.AccountApiHolder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import app.ui.BackPressExit
import com.navigation.navigation.observeResult
import com.lorledor.common.navigateWeb
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.addBackCallback
import com.lorledor.login.databinding.LoginPhoneFragmentBinding
import com.lorledor.login.viewmodel.LoginPhoneViewModel
import com.garvenix.feature.ui.BaseFragment
import app.exports.AppExports
import extensions.setOnClick
import livedata.asLiveData
import navigation.findNavController
import app.observer.SwitchObserver
import app.login.perfectinfo.PhoneLoginResultFunction
import ui.emptyLiveData
import ui.showToast
import app.keyboard.ActivityUtil
import com.blankj.utilcode.util.RegexUtils
import app.keyboard.StatusBarUtils

class LoginPhoneFragment : BaseFragment<LoginPhoneFragmentBinding, LoginPhoneViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        // While this fragment exists the soft keyboard is requested whenever the window gets
        // focus, so the phone field is ready for typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = requireActivity().window
        // The keyboard request is reversed when the view goes, so later screens in the same
        // activity don't open the keyboard on their own.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
        addAbility(ProgressAbility(requireContext()))
        mBinding.apply {
            tvProtocal.setOnClick {
                findNavController().navigateWeb("http://www.site.example/protocol/user.html", "用户协议")
            }
            tvPrivicy.setOnClick {
                findNavController().navigateWeb("http://www.site.example/protocol/privacy.html", "隐私政策")
            }

            val export = AppExports.appExport
            isHuawei = export.isHuawei
            // The agreement flag is set only when it is still off, so a state the user already
            // switched on is kept. It starts on unless isHuawei is true.
            if (!viewModel.verifyEnabled.get()) {
                viewModel.verifyEnabled.set(!isHuawei!!)
                // The keyboard is opened only once the agreement has been accepted before.
                if (export.hadAgree2()) {
                    ActivityUtil.showKeyboard(phoneInput)
                }
            }

            if (!export.hadAgree2()) {
                export.onContextAttached(requireContext())
            }

            // The result is the remaining cooldown in seconds, turned into an absolute deadline in
            // ms: 60 gives now + 60000. Zero or less gives -1, which is always in the past, so the
            // next tap sends a new request.
            findNavController().observeResult<Int>("count_time") {
                viewModel.lastSendTime = if (it > 0) {
                    System.currentTimeMillis() + it * 1000
                } else -1
            }

            tvBtn.setOnClick {
                val viewModel = viewModel
                viewModel.run {
                    // The checks run in this order: number format, then the same number still
                    // inside its cooldown, then the agreement, then the request.
                    val result: LiveData<*> = when {
                        phoneField.get().isNullOrEmpty().let {
                            // Accepts only 11 digits starting with 1, with the listed second and
                            // third digits allowed.
                            it || !RegexUtils.isMatch("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                                phoneField.get()); }
                        -> {
                            showToast("请输入正确的手机号码")
                            emptyLiveData()
                        }
                        // The same number tapped again before lastSendTime reuses the earlier code
                        // and emits true without a new request.
                        phone == phoneField.get() && System.currentTimeMillis() < lastSendTime -> {
                            liveData<Boolean> { emit(true) }
                        }
                        !verifyEnabled.get() -> {
                            showToast("请先同意用户协议和隐私政策")
                            emptyLiveData()
                        }
                        else -> {
                            Transformations.switchMap(
                                AccountApiHolder.api.requestVerifyCode(phoneField.get()!!, "LOGIN")
                                    .asLiveData(),
                                PhoneLoginResultFunction(viewModel)
                            )
                        }
                    }
                    // Each tap observes its own LiveData. Rejected input gives an empty one, so
                    // nothing goes on.
                    result.observe(viewLifecycleOwner, SwitchObserver(this@LoginPhoneFragment))
                }
            }
        }

        addBackCallback {
            BackPressExit.handleBackPress()
        }
    }
}
