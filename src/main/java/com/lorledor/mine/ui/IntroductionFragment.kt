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
import keyboard.KeyboardAdjustable
import resource.getColor2
import app.task.TaskRunnable
import app.keyboard.ScreenSize
import widget.clickView

/**
 * 修改介绍界面
 */
open class IntroductionFragment :
    BaseFragment<FragmentIntroductionBinding, IntroductionViewModel>(), KeyboardAdjustable {

    // Passes the edited note back to the previous destination and leaves
    private fun saveNoteAndExit() {
        // The result uses the same "note" key as the incoming argument.
        findNavController().setNavigationResult("note", viewModel.content.get())
        navigateUp2()
    }

    override fun onKeyboardHeightChanged(view: View?, keyboardHeight: Int): View? {
        val root = binding.root
        val layoutParams = root.layoutParams
        // The root is shrunk so the content stays above the keyboard, e.g. screen 2000 px with
        // keyboard 700 px gives height 1300 px.
        layoutParams.height = ScreenSize.getScreenHeight() - keyboardHeight
        root.layoutParams = layoutParams
        return null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        addAbility(PsnToolbarAbility(this) {
            setWhiteStyle(this)
            toolbar {
                menu {
                    text = "完成"
                    setTextColor(getColor2(R.color.colorPrimary))
                    clickView {
                        saveNoteAndExit()
                    }
                }
            }
        })
        val note = arguments?.getString("note")
        viewModel.apply {
            // introduceText keeps the original for the unsaved-change check, while content holds
            // the editable copy.
            introduceText = note
            content.set(note)
            fetchIntroduceTemp()
        }
        // This is queued on the root view, so it runs later rather than inside onViewCreated.
        binding.root.post(TaskRunnable(this))
        binding.tvChange.tvChange.clickView {
            viewModel.fetchIntroduceTemp()
        }
        onBackPressed {
            viewModel.let {
                val introduceText = it.introduceText
                // The prompt only appears when a note was passed in and has been edited. With no
                // "note" argument, introduceText is null, so back leaves without asking even if
                // text was typed.
                if (introduceText != null && introduceText != it.content.get()) {
                    psnDialog {
                        title = "是否保存本次修改？"
                        confirmButton("保存") {
                            saveNoteAndExit()
                            false
                        }
                        cancelButton {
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

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch event unconsumed.
        return false
    }
}
