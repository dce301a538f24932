package com.lorledor.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.ui.BackPressExit
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBinding
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel
import com.garvenix.feature.ui.BaseFragment
import extensions.setOnClick
import extensions.paramsOf
import keyboard.KeyboardAdjustable
import kotlin.jvm.internal.Ref
import app.observer.SwitchObserver
import app.api.AppRepository
import app.login.perfectinfo.GoNextFunction
import ui.emptyLiveData
import ui.showToast
import ui.visible
import app.keyboard.ActivityUtil

/**
 * 完善用户资料页
 */
class PerfectInfoStepOneFragment :
        BaseFragment<PerfectInfoStepOneFragmentBinding, PerfectInfoStepOneViewModel>(),
        KeyboardAdjustable {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked photo result is stored in nickname, the value later sent as imgUrl, and the
        // placeholder is hidden.
        PhotoPicker.onResult(this, requestCode, resultCode, data) {
            mBinding.groupPlace.visible(false)
            viewModel.nickname.set(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        val viewModel = viewModel
        // The token comes from the arguments, then the activity's intent extras, then
        // LoginToken.token. With none of these the view stays without click handlers.
        viewModel.token =
                (arguments ?: requireActivity().intent.extras)?.getParcelable<LoginToken>("login_token")
                ?: LoginToken.token ?: return
        val window = activity?.window ?: return
        ActivityUtil.setTransparentStatus(window)
        mBinding.apply {
            ivHead.setOnClick {
                PhotoPicker.pickPhoto(this@PerfectInfoStepOneFragment)
            }
            btnNext.setOnClick {
                val viewModel = this@PerfectInfoStepOneFragment.viewModel
                val result: LiveData<*> = when {
                    // The photo is checked first, then whether the nickname is empty, then its
                    // weighted length.
                    viewModel.nickname.get().isNullOrEmpty() -> {
                        showToast("请上传头像")
                        emptyLiveData()
                    }
                    viewModel.nicknameText.get().isNullOrEmpty() -> {
                        showToast("请输入昵称")
                        emptyLiveData()
                    }

                    // characters above U+00FF count twice
                    viewModel.nicknameText.get()
                        .toString()
                        .sumOf { if (it > '\u00ff') 2 else 1 } < 4 -> {
                        // Weighted length below 4 is rejected: "abc" weighs 3 and fails, while two
                        // characters above U+00FF weigh 4 and pass.
                        showToast("昵称太短了")
                        emptyLiveData()
                    }
                    else -> {
                        val nickname = viewModel.nickname.get()!!
                        // The PHOTO request sends the picked photo as imgUrl, and GoNextFunction
                        // maps its result.
                        Transformations.map(
                                AppRepository.api.request(
                                        "PHOTO",
                                        paramsOf("imgUrl" to nickname)
                                ),
                                GoNextFunction(viewModel)
                        )
                    }
                }
                result.observe(viewLifecycleOwner, SwitchObserver(this@PerfectInfoStepOneFragment))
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
     * Every touch is consumed after the default keyboard handling.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        onTouchDefault(event)
        return true
    }

    /**
     * The nickname field is always the scroll target, whatever view or index is passed.
     */
    override fun findScrollTarget(view: View?, index: Int): View {
        return mBinding.edtNick
    }

    override fun getInputView(toInputMethodTop: Ref.IntRef): View? {
        return mBinding.root
    }

    companion object {
        const val defaultFlag = 0
    }
}
