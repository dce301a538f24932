/*
 * Collects gender, birthday and city on a profile step, checks them and submits them through the
 * account API, then navigates to the starter destination on success. The view model's token starts
 * as LoginToken's stored token and is replaced at the end of setup by a LoginToken parcel from the
 * fragment arguments or the activity's intent extras, if one is present. The date picker fills
 * birthday and nicknameText, and the city dialog fills location and nickname. The next button
 * reads those same fields to decide what to submit.
 */
package com.lorledor.login.ui

import app.account.AccountApiHolder
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.BackPressExit
import com.lorledor.common.constant.Gender
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBinding
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.viewmodel.PerfectInfoStepSecondViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.vo.Status
import extensions.setOnClick
import app.keyboard.ActivityUtil
import app.login.perfectinfo.StepSecondFunction
import navigation.DestinationRegistry
import picker.DatePicker
import resource.toLiveData
import com.garvenix.feature.vo.Resource
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper
import java.text.SimpleDateFormat

class PerfectInfoStepSecondFragment :
    BaseFragment<PerfectInfoStepSecondFragmentBinding, PerfectInfoStepSecondViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        // The `!!` throws if LoginToken has no stored token; this value stays only when no
        // "login_token" parcel is found later.
        viewModel.token = LoginToken.getToken()!!
        mBinding.nicknameTextView.setOnClick {
            DatePicker.show(view.context, viewModel.birthday) {
                viewModel.birthday = it
                // The "y-MM-dd" pattern writes a full year with a padded month and day, so 7 March
                // 2001 shows as "2001-03-07".
                viewModel.nicknameText.set((SimpleDateFormat.getInstance() as SimpleDateFormat).apply {
                    applyPattern("y-MM-dd")
                }.format(viewModel.birthday!!))
            }
        }
        mBinding.nicknameView.setOnClick {
            viewModel.apply {
                // Each click calls requestLocation again and adds a new observer bound to the view
                // lifecycle. The dialog opens only on SUCCESS, and missing location parts default
                // to empty strings.
                requestLocation().observe(viewLifecycleOwner) {
                    if (it.status == Status.SUCCESS) {
                        CityChooseDialog.show(requireContext(), Pair(it.data?.first ?: "", it.data?.second ?: "")) { str, city ->
                            viewModel.location = city
                            // nickname holds the city text the page shows
                            viewModel.nickname.set(str)
                        }
                    }
                }
            }
        }
        mBinding.nextButton.setOnClick {
            viewModel.run {
                // Checks run in order and only the first failure shows its toast; Gender.OTHER
                // counts as no gender chosen.
                val isOkay = when {
                    gender == Gender.OTHER -> {
                        ToastHelper.showToast("请选择性别")
                        false
                    }
                    nicknameText.get().isNullOrEmpty() -> {
                        ToastHelper.showToast("请选择生日")
                        false
                    }
                    location.first.isNullOrEmpty() -> {
                        ToastHelper.showToast("请选择所在城市")
                        false
                    }
                    else -> true
                }
                // The second location part falls back to the first, so a location of ("X", null)
                // sends "X" twice. The birthday text, gender ordinal and token are also sent, and
                // the response is mapped through StepSecondFunction with this view model.
                if (isOkay) {
                    AccountApiHolder
                            .accountApi
                            .setUserInfoByStep2(
                                location.first!!,
                                location.second ?: location.first!!,
                                nicknameText.get()!!,
                                gender.ordinal,
                                token.token
                            )
                            .toLiveData()
                            .map(StepSecondFunction<Resource<String>, Resource<Any>>(this)::apply)
                } else {
                    // Empty LiveData's only value is null, so invalid input never navigates.
                    EmptyLiveData.empty<Resource<Any>>()
                }.observe(viewLifecycleOwner) { it: Resource<Any>? ->
                    if (it?.status == Status.SUCCESS) {
                        findNavController().navigate(DestinationRegistry.starterId, null, navOptions {
                            // Popping up to the graph id inclusively clears every entry of this
                            // graph, so back cannot return to this step.
                            popUpTo(findNavController().graph.id) { inclusive = true }
                        })
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses on this page go to BackPressExit instead of the previous destination.
            BackPressExit.handleBackPress()
        }
        // With no activity the method returns here, so the argument token is never read.
        val window = activity?.window ?: return
        ActivityUtil.setTransparentStatus(window)
        // Fragment arguments first, then the hosting activity's intent extras
        viewModel.token = ((arguments
            ?: requireActivity()
                .intent
                .extras)
            ?.getParcelable<LoginToken>("login_token") ?: return)
    }
}
