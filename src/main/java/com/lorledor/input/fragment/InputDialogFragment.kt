package com.lorledor.input.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import app.keyboard.ActivityUtil
import com.lorledor.input.databinding.InputComponentBinding
import extensions.setOnClick
import emoji.ConnectHandler
import input.observers.InputFocusListener

class InputDialogFragment : BaseInputDialog() {

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    lateinit var binding: InputComponentBinding

    override fun getContainerId() = binding.contentLayout.id

    /**
     * Sends by feeding the editor listener a synthetic IME_ACTION_SEND, so the button and the
     * keyboard send key share one path; the view argument is the dialog's field, whose text the
     * listener reads and clears.
     */
    override fun sendMessage() {
        viewModel.editorActionListener
            .onEditorAction(binding.inputEdit, EditorInfo.IME_ACTION_SEND, KeyEvent(KeyEvent.ACTION_DOWN, 0))
    }

    override fun clearFragments() {     // 1.所有窗口不显示，且高度为0
        super.clearFragments()
        binding.contentLayout.visibility = View.GONE
    }

    override fun showFragment(fragName: String) {  // 2.当前窗口显示
        super.showFragment(fragName)
        binding.contentLayout.visibility = View.VISIBLE
        // Opening a panel also hides the keyboard so the two don't stack on screen.
        ActivityUtil.hideSoftInput(binding.inputEdit)
    }

    override fun showKeyboard() {
        binding.inputEdit.apply {
            isFocusableInTouchMode = true  // 设置为可以获取焦点
            requestFocus()
            ActivityUtil.showSoftInput(requireActivity())
        }
    }

    override fun insertEmoji(id: Int) {
        // The emoji goes in at the cursor, sized to the edit text's current text size.
        val start = binding.inputEdit.selectionStart
        binding.inputEdit.text.insert(
            start, ConnectHandler
                .createEmoji(id, binding.inputEdit.textSize)
        )
    }

    override fun deleteChar() {
        // A DEL key-down is dispatched instead of editing the text, so the widget's own backspace
        // handling removes what precedes the cursor.
        binding.inputEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    /**
     * onSend is stored before show() so it is set by the time the views are created; the class
     * simple name serves as the tag.
     */
    fun show(
        fm: FragmentManager,
        onSend: (CharSequence) -> Unit
    ) {
        this.onSend = onSend
        this@InputDialogFragment.show(
            fm,
            InputDialogFragment::class.java.simpleName
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InputComponentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.blurLayout.isEnabled = false
        binding.inputEdit.onFocusChangeListener = InputFocusListener(this)
        binding.inputEdit.setOnClickListener {
            ActivityUtil.showSoftInput(binding.inputEdit)
            viewModel.clearTab()
        }
        binding.emojiButton.setOnClick {
            viewModel.emojiClick.invoke()
        }
        binding.moreButton.setOnClick {
            viewModel.moreClick.invoke()
        }
        return binding.root
    }
}
