/*
 * Holds the shared state of an input bar with two panels, index 0 for emoji and 1 for more, plus
 * the send action of its text field. The button lambdas go through toggleTab, which flips one
 * panel's ObservableBoolean, lowers the other and posts tabIndex and panelClosed for the view;
 * clearTab, showEmoji and showMore set the same state from outside. holder must be assigned before
 * the first IME send, because the editor listener reads it.
 */
package com.lorledor.input.viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvenix.feature.viewmodel.BaseViewModel
import app.common.concurrent.SingleLiveEvent
import inputholder.InputHolder
import androidx.lifecycle.MutableLiveData

abstract class BaseInputViewModel : BaseViewModel() {

    lateinit var holder: InputHolder

    /**
     * 文本输入
     */
    val inputText: ObservableField<CharSequence> = ObservableField()

    /**
     * 当前选中
     */
    val tabIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * 面板是否关闭
     */
    val panelClosed: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 输入事件
     */
    val inputContent: SingleLiveEvent<CharSequence> = SingleLiveEvent()

    /**
     * 表情按钮是否已按下
     */
    val emojiShown: ObservableBoolean = ObservableBoolean()

    /**
     * 更多按钮是否已按下
     */
    val moreShown: ObservableBoolean = ObservableBoolean()

    /**
     * 当前显示的面板，默认未显示
     */
    var currentTab = -1

    var visible: Boolean = false

    /**
     * 清除面板
     */
    fun clearTab() {
        // Lowers only the flag recorded in currentTab; with -1 neither flag changes, yet tabIndex
        // -1 and panelClosed true are still posted.
        when (currentTab) {
            0 -> emojiShown.set(false)
            1 -> moreShown.set(false)
        }

        tabIndex.setValue(-1)
        panelClosed.setValue(true)
    }

    /**
     * Shows the emoji panel again, as when the dialog comes back with emojiShown up.
     */
    fun showEmoji() {
        // Unlike toggleTab, this leaves emojiShown and panelClosed as they are.
        currentTab = 0
        tabIndex.setValue(0)
    }

    /**
     * Shows the more panel again, as when the dialog comes back with moreShown up.
     */
    fun showMore() {
        currentTab = 1
        tabIndex.setValue(1)
    }

    /**
     * Opening one panel forces the other flag off. Example: with emoji open, toggleTab(1) gives
     * moreShown true, emojiShown false, tabIndex 1 and panelClosed false; calling it again sets
     * moreShown false and only posts panelClosed true, leaving tabIndex and currentTab at 1.
     */
    private fun toggleTab(tab: Int) {
        val value: Boolean
        when (tab) {
            0 -> {
                value = !emojiShown.get()
                emojiShown.set(value)
                if (value) {
                    moreShown.set(false)
                }
            }
            1 -> {
                value = !moreShown.get()
                moreShown.set(value)
                if (value) {
                    emojiShown.set(false)
                }
            }
            else -> {
                throw IllegalStateException("暂没有此tab")
            }
        }

        if (value) {
            tabIndex.setValue(tab)
            currentTab = tab
            panelClosed.setValue(false)
        } else {
            panelClosed.setValue(true)
        }
    }

    /**
     * 表情按钮事件
     */
    val emojiClick: () -> Unit = { toggleTab(0) }

    /**
     * 更多按钮事件
     */
    val moreClick: () -> Unit = { toggleTab(1) }

    /**
     * 输入框动作事件
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        v as EditText
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                if (v.text.trim().isNotEmpty()) {
                    // A transform from the holder replaces the raw text, and its result, null
                    // included, is what gets posted.
                    val actionSendClick = holder.getActionSendClick()
                    val value: CharSequence? = if (actionSendClick != null) {
                        actionSendClick(v.text)
                    } else {
                        v.text
                    }
                    inputContent.setValue(value)
                    v.text = null
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default handling still runs.
        false
    }
}
