/*
 * Emoji panel for the input dialog; its layout binds to this fragment, whose send and delete
 * lambdas post on the keyed "send_click" and "del_click" channels that BaseInputDialog observes,
 * while selection changes go to EmojiClickObserver.
 */
package com.lorledor.input.fragment

import android.os.Bundle
import android.view.View
import app.party.support.resolveSpec
import com.lorledor.input.databinding.InputFragmentEmojiContentBinding
import com.lorledor.input.viewmodel.EmojiContentViewModel
import com.garvenix.feature.ui.BaseFragment
import input.observers.EmojiClickObserver

// 要显示的表情内容
class EmojiContentFragment : BaseFragment<InputFragmentEmojiContentBinding, EmojiContentViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val sendEmoji: () -> Unit = {
        resolveSpec<String>("send_click").post("send")
    }

    val deleteClick: () -> Unit = {
        resolveSpec<String>("del_click").post("send")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.ui = this
        viewModel.selectedIndex.observe(this, EmojiClickObserver.INSTANCE)
    }
}
