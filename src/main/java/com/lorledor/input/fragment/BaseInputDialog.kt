/*
 * Bottom-anchored input dialog that switches between the soft keyboard and child-fragment panels
 * hosted in a container the subclass supplies. Subclasses provide that container id plus keyboard,
 * emoji-insert, delete and send actions. The viewModel field must be assigned before onViewCreated
 * or onDismiss, since both read it. onViewCreated registers observers on view-model state and on
 * the "emoji_click", "del_click" and "send_click" channels, then restores whichever panel was
 * showing.
 */
package com.lorledor.input.fragment

import com.blankj.utilcode.util.Utils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.keyboard.ActivityUtil
import androidx.appcompat.app.AppCompatDialog
import app.party.support.resolveSpec
import com.lorledor.party.R
import com.lorledor.input.viewmodel.BaseInputViewModel
import emoji.ConnectHandler
import input.observers.InputDialogObserver

abstract class BaseInputDialog : AppCompatDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned before onViewCreated or onDismiss run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BaseInputViewModel

    var onSend: ((CharSequence) -> Unit)? = null

    /**
     * Hides every child fragment without removing it, so each keeps its state for the next
     * showFragment.
     */
    open fun clearFragments() {   // 1.清理掉所有的fragment
        val transaction = fragManger.beginTransaction()
        fragManger.fragments.forEach {
            transaction.hide(it)
        }
        transaction.commit()
    }

    /**
     * fragName is both the tag and the class name: an existing fragment is reused by tag,
     * otherwise one is instantiated by name and added once, so only one panel shows.
     */
    open fun showFragment(fragName: String) {      // 2.显示一个新的碎片
        val transaction = fragManger.beginTransaction()
        fragManger.fragments.forEach {
            transaction.hide(it)
        }
        val fragment = fragManger.findFragmentByTag(fragName)
            ?: fragManger.fragmentFactory.instantiate(requireContext().classLoader, fragName)
        if (!fragment.isAdded) {
            transaction.add(getContainerId(), fragment, fragName)
        }
        transaction.show(fragment)
        transaction.commit()
    }

    /**
     * Runs at construction, before onCreate, so ConnectHandler has the application context before
     * insertEmoji creates any emoji.
     */
    init {
        ConnectHandler.initialize(Utils.getApp())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built; onCreateDialog reads the resulting theme.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.inputDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityUtil.hideSoftInput(requireActivity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.clearTab()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog becomes a full-width strip
            // at the bottom; the keyboard starts hidden until showKeyboard opens it.
            setLayout(-1, -2)
            setGravity(Gravity.BOTTOM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each source gets its own InputDialogObserver with a distinct index from 0 to 5.
        viewModel.tabIndex.observe(this, InputDialogObserver(this, 0)) // 表情窗体，加号窗口。
        viewModel.panelClosed.observe(this, InputDialogObserver(this, 1))
        viewModel.inputContent.observe(this, InputDialogObserver(this, 2))
        resolveSpec<Int>("emoji_click")
            .observe(this, InputDialogObserver(this, 3))
        resolveSpec<String>("del_click")
            .observe(this, InputDialogObserver(this, 4))
        resolveSpec<String>("send_click")
            .observe(this, InputDialogObserver(this, 5))
        // 3.初始化状态：如果当前表情展示，那么就直接展示表情，反之，如果展示了更多，那么就展示更多。
        when {
            viewModel.emojiShown.get() -> {
                viewModel.showEmoji()
                ActivityUtil.hideSoftInput(requireActivity())
            }
            viewModel.moreShown.get() -> {
                viewModel.showMore()
            }
            else -> {
                showKeyboard()
            }
        }
    }

    abstract fun showKeyboard()

    abstract fun insertEmoji(id: Int)

    abstract fun deleteChar()

    abstract fun sendMessage()

    abstract fun getContainerId(): Int

    /**
     * Child fragment manager, so panels live inside this dialog rather than the activity.
     */
    val fragManger: FragmentManager
        get() = this.childFragmentManager
}
