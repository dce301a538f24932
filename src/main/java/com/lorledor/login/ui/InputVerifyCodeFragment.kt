/*
 * Screen where the user enters a login verification code sent to a phone number, with a resend
 * link gated by a one-second countdown. The countdown starts from time left by the previous screen
 * and runs on a Timer. Each tick updates the view through the view model's coroutine scope. When
 * the view is destroyed, the remaining seconds are handed back to the previous back stack entry.
 */
package com.lorledor.login.ui

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.AccountApiHolder
import app.account.requestVerifyCode
import app.captcha.CaptchaCompleteCallback
import app.keyboard.ActivityUtil
import app.ui2.getColor2
import app.verify.VerifyCodeObserver
import extensions.setOnClick
import com.blankj.utilcode.util.SpanUtils
import com.navigation.navigation.observeResult
import com.lorledor.login.databinding.InputVerifyCodeFragmentBinding
import com.lorledor.login.viewmodel.InputVerifyCodeViewModel
import com.garvenix.feature.ui.BaseFragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import com.lorledor.party.R
import res.ids.StringIds

class InputVerifyCodeFragment : BaseFragment<InputVerifyCodeFragmentBinding, InputVerifyCodeViewModel>() {

    private var countdown: Int = 60
    private lateinit var timer: Timer
    private lateinit var savedStateHandle: SavedStateHandle

    /**
     * Stops the ticks before the view goes away and stores the remaining seconds under
     * "count_time" in the previous entry's saved state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
        savedStateHandle["count_time"] = countdown
        ActivityUtil.hideSoftInput(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = requireArguments().getString("phone")

        // Keeps the raw number in viewModel.code for resend requests and shows it split 3-4-rest,
        // so "12345678901" becomes "123 4567 8901".
        val to = if (phone == null) null else {
            viewModel.code = phone
            buildString {
                append(phone.substring(0, 3))
                append(" ")
                append(phone.subSequence(3, 7))
                append(" ")
                append(phone.substring(7))
            }
        }
        mBinding.to = to

        val now = System.currentTimeMillis()
        // "continue_count" is an absolute time in milliseconds. If it is 45000 ms ahead of now,
        // the count starts at 45, and 90 s ahead is capped at 60. A missing key reads as 0, which
        // gives a negative difference, so the count keeps its current value.
        val toCount = arguments?.getLong("continue_count") ?: now
        val secondCount = (toCount - now) / 1000
        if (secondCount > 0) {
            countdown = Math.min(60, secondCount.toInt())
        }
        ActivityUtil.showSoftInput(mBinding.captchaInput)

        mBinding.messageText.setOnClick {
            AccountApiHolder.accountApi
                .requestVerifyCode(viewModel.code!!, "Login")
                .observe(viewLifecycleOwner, VerifyCodeObserver(this, 1))
        }

        mBinding.captchaInput.setOnInputCompleteListener(CaptchaCompleteCallback(this))
        mBinding.backIcon.setOnClick {
            findNavController().navigateUp()
        }

        startCountdown()

        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle!!


        findNavController().observeResult<Any>("SAVE_WHEN_BACK") {

        }


    }

    /**
     * Runs the resend countdown from the current count; the resend result starts it again.
     */
    fun startCountdown() {
        if (countdown <= 0) countdown = 60
        // The period is 1000 ms with no delay, so the first tick comes at once and a count of 60
        // first shows 59s. Ticks run on the Timer thread, and viewModelScope moves the view
        // updates to the main thread.
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                viewModel.viewModelScope.launch {
                    // The re-obtain button stays disabled until the count reaches 0, then the
                    // count stays at 0 and the timer stops.
                    val finish = --countdown <= 0
                    mBinding.messageText.isEnabled = finish
                    if (finish) {
                        countdown = 0
                        timer.cancel()
                    }
                    // When the count finishes, the label is colored and the suffix is empty. While
                    // counting, the label keeps its default color and only the seconds are
                    // colored.
                    val count = if (finish) "" else "${countdown}s"
                    mBinding.messageText.also { t ->
                        val utils = SpanUtils.with(t)
                        utils.append(getString(StringIds.login_reObtain, ""))
                        if (finish) {
                            utils.setSpans(ForegroundColorSpan(getColor2(R.color.colorPrimary)))
                        }
                        utils.append(count)
                        utils.setSpans(ForegroundColorSpan(getColor2(R.color.colorPrimary)))
                        utils.create()
                    }
                }
            }
        }, 0, 1000)
    }
}
