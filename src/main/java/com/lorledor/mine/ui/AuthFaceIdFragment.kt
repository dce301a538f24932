/*
 * Checks the real name and 18-character ID number held in IdAuthViewModel's fields, and calls
 * viewModel.check() only when both pass. The result goes to FaceIdAuthObserver with tag 1.
 * doArtificialAuth skips these checks and sends the raw name and number to the artificial-auth
 * route. Both actions are function-typed properties, and onViewCreated hands the fragment to the
 * binding.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentIdAuthBinding
import com.lorledor.mine.viewmodel.IdAuthViewModel
import com.garvenix.feature.ui.BaseFragment
import androidx.core.os.bundleOf
import mine.observers.FaceIdAuthObserver
import com.blankj.utilcode.util.RegexUtils as PatternMatcher
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper

class AuthFaceIdFragment : BaseFragment<FragmentIdAuthBinding, IdAuthViewModel>() {

    /**
     * canSubmit starts false and becomes true only in the last branch, after both checks pass;
     * every failed check shows a toast instead.
     */
    val doAuth: () -> Unit = {
        var canSubmit = false
        with(viewModel) {
            val name = this.name.get()
            // Characters above U+00FF count twice toward the minimum of 4. For example, two CJK
            // characters give 2+2=4 and pass, while "Bob" gives 3 and fails.
            when {
                name.isNullOrEmpty() -> ToastHelper.showToast("请输入真实姓名")
                // characters beyond Latin-1 count twice
                name.length + name.count { it > '\u00ff' } < 4 -> ToastHelper.showToast("请输入正确的真实姓名")
                else -> {
                    val idNumber = this.idNumber.get()
                    when {
                        idNumber.isNullOrEmpty() -> ToastHelper.showToast("请输入18位身份证号")
                        // The pattern wants a digit 1-9 and five digits, a four-digit year not
                        // starting with 0, a two-digit month, a day, three digits, and a final
                        // digit or X/x.
                        !PatternMatcher.isMatch(
                                "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])\$",
                                idNumber
                        ) -> ToastHelper.showToast("请输入正确的身份证号")
                        else -> canSubmit = true
                    }
                }
            }
        }

        val data = if (canSubmit) {
            // The same observer with tag 1 is attached on both paths. Only a passing check reaches
            // check().
            viewModel.check()
        } else {
            EmptyLiveData.empty()
        }
        data.observe(lifecycleOwner, FaceIdAuthObserver(this, 1))

    }

    /**
     * No validation runs here, so the bundle may carry null or unchecked values.
     */
    val doArtificialAuth: () -> Unit = {
        navigateToRoute(
                "http://mine/artificial_auth",
                bundleOf("auth_id" to viewModel.idNumber.get(), "auth_name" to viewModel.name.get())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        addAbility(PsnToolbarAbility(this) { setWhiteStyle() })
        mBinding.setUi(this)
    }
}
