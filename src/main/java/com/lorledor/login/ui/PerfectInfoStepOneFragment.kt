package com.lorledor.login.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import app.ui.BackPressExit
import com.lorledor.common.clip.ResultPhotoPicker
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBinding
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel
import com.garvenix.feature.ui.BaseFragment
import extensions.setOnClick
import page.KeyboardHost
import kotlin.jvm.internal.Ref
import app.api.AppRepository
import app.login.perfectinfo.GoNextFunction
import app.state.ResourceHelper
import app.ui2.EmptyLiveData
import app.ui2.ToastHelper
import app.ui2.setVisible
import app.keyboard.ActivityUtil
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import com.lorledor.common.utils.showErrorToast
import com.navigation.navigation.navigateTo
import picker.PhotoPickerConfig

/**
 * 完善用户资料页
 */
class PerfectInfoStepOneFragment :
        BaseFragment<PerfectInfoStepOneFragmentBinding, PerfectInfoStepOneViewModel>(),
        KeyboardHost {

    private lateinit var photoPicker: ResultPhotoPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picked photo's path is stored in nickname, the value later sent as imgUrl, and the
        // placeholder is hidden.
        photoPicker = ResultPhotoPicker(PhotoPickerConfig(requireContext(), this, lifecycleScope) {
            mBinding.groupPlace.setVisible(false)
            viewModel.nickname.set(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        val viewModel = viewModel
        // The token comes from the arguments, then the activity's intent extras, then
        // LoginToken.token. With none of these the view stays without click handlers.
        viewModel.token =
                (arguments ?: requireActivity().intent.extras)?.getParcelable<LoginToken>("login_token")
                ?: LoginToken.getToken() ?: return
        val window = activity?.window ?: return
        ActivityUtil.setTransparentStatus(window)
        mBinding.apply {
            headerImage.setOnClick {
                photoPicker.pickPhoto(true, true)
            }
            btnNext.setOnClick {
                val viewModel = this@PerfectInfoStepOneFragment.viewModel
                val result: LiveData<*> = when {
                    // The photo is checked first, then whether the nickname is empty, then its
                    // weighted length.
                    viewModel.nickname.get().isNullOrEmpty() -> {
                        ToastHelper.showToast("请上传头像")
                        EmptyLiveData.empty<Any>()
                    }
                    viewModel.nicknameText.get().isNullOrEmpty() -> {
                        ToastHelper.showToast("请输入昵称")
                        EmptyLiveData.empty<Any>()
                    }

                    // characters above U+00FF count twice
                    viewModel.nicknameText.get()
                        .toString()
                        .sumOf { if (it > '\u00ff') 2.toInt() else 1 } < 4 -> {
                        // Weighted length below 4 is rejected: "abc" weighs 3 and fails, while two
                        // characters above U+00FF weigh 4 and pass.
                        ToastHelper.showToast("昵称太短了")
                        EmptyLiveData.empty<Any>()
                    }
                    else -> {
                        val nickname = viewModel.nickname.get()!!
                        // The PHOTO upload sends the picked photo as imgUrl, and GoNextFunction
                        // switches its result to the step-one request.
                        AppRepository.repository.uploadImages("PHOTO", listOf("imgUrl" to nickname))
                                .switchMap(GoNextFunction<Resource<*>, LiveData<Resource<*>>>(viewModel)::apply)
                    }
                }
                result.observe(viewLifecycleOwner) {
                    val resource = it as Resource<*>?
                    ResourceHelper.handleState(this@PerfectInfoStepOneFragment, resource)
                    // The error toast is shown before the success check, so failures still surface.
                    resource.showErrorToast()
                    if (resource.isSuccess()) {
                        // The token passed on is whatever the resource data holds.
                        findNavController().navigateTo("http://login/perfect_info_second", bundleOf("login_token" to resource!!.data))
                    }
                }
            }
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    BackPressExit.handleBackPress()
                }

    }

    /**
     * Every touch hides the keyboard.
     */
    override fun shouldHideKeyboard(focus: View?, event: MotionEvent): Boolean {
        return true
    }

    /**
     * The nickname field is always the view kept above the keyboard, whatever view or height is
     * passed.
     */
    override fun findTargetView(focus: View?, keyboardHeight: Int): View {
        return mBinding.nicknameEdit
    }

    override fun findScrollTarget(offset: Ref.IntRef): View? {
        return mBinding.root
    }

    companion object {
        const val defaultFlag = 0
    }
}
