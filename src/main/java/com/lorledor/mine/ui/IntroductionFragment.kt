/*
 * Edits an introduction text passed in as the "note" argument. The argument is kept in
 * introduceText as the original and copied into content for editing, and fetchIntroduceTemp runs
 * on open and again on each tvChange tap. "Done", or saving from the back dialog, hands content
 * back as the "note" navigation result and navigates up; back asks first only when content differs
 * from a non-null original. While the keyboard is up, the root is resized to the screen height
 * minus the keyboard height.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import base.R
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.psnDialog
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentIntroductionBinding
import com.lorledor.mine.viewmodel.IntroductionViewModel
import com.garvenix.feature.ui.BaseFragment
import page.KeyboardHost
import app.ui2.getColor2
import app.keyboard.ActivityUtil
import app.keyboard.ScreenSize
import extensions.setOnClick

/**
 * 修改介绍界面
 */
open class IntroductionFragment :
    BaseFragment<FragmentIntroductionBinding, IntroductionViewModel>(), KeyboardHost {

    // Passes the edited note back to the previous destination and leaves
    private fun saveNoteAndExit() {
        // Stores the result under "note" on the nav controller; the value may be null if content
        // was never set.
        findNavController().setNavigationResult("note", viewModel.content.get())
        navigateUp2()
    }

    override fun findTargetView(view: View?, keyboardHeight: Int): View? {
        val root = mBinding.root
        val layoutParams = root.layoutParams
        // Example: a 2400 px screen with a 900 px keyboard gives a root height of 1500 px. The
        // method always returns null, so no target view is given back.
        layoutParams.height = ScreenSize.getScreenHeight() - keyboardHeight
        root.layoutParams = layoutParams
        return null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle()
            toolbar {
                menu {
                    text = "完成"
                    setTextColor(getColor2(R.color.colorPrimary))
                    setOnClick {
                        saveNoteAndExit()
                    }
                }
            }
        })
        val note = arguments?.getString("note")
        viewModel.apply {
            // introduceText keeps the original for the back-press comparison, while content is the
            // edited value.
            introduceText = note
            content.set(note)
            // The LiveData returned by launchAsLiveData is not observed here.
            launchAsLiveData { fetchIntroduceTemp() }
        }
        // Posting defers the caret and keyboard until the root has been laid out; the caret index
        // uses the original note's length, or 0 when there is none.
        mBinding.root.post {
            // The caret goes after the passed-in text, then the keyboard shows.
            mBinding.introductionEditText.setSelection(viewModel.introduceText?.length ?: 0)
            ActivityUtil.showSoftInput(mBinding.introductionEditText)
        }
        // Throws NullPointerException if includedBinding is null.
        mBinding.includedBinding!!.tvChange.setOnClick {
            viewModel.launchAsLiveData { viewModel.fetchIntroduceTemp() }
        }
        onBackPressed {
            viewModel.let {
                val introduceText = it.introduceText
                // When no "note" argument was passed, introduceText is null and back always leaves
                // without a dialog and without a result, even after typing.
                if (introduceText != null && introduceText != it.content.get()) {
                    psnDialog {
                        title = "是否保存本次修改？"
                        setConfirmButton("保存") {
                            saveNoteAndExit()
                            false
                        }
                        setCancelButton {
                            // Leaves without setting a navigation result, so the previous
                            // destination receives nothing.
                            navigateUp2()
                            false
                        }
                    }
                } else {
                    navigateUp2()
                }
            }
        }
    }

    override fun shouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returning false keeps the keyboard up.
        return false
    }
}
