/*
 * A bottom tab bar built from an inflated layout. Each child is either the control button or a tab
 * labelled from `tabs`. Tabs get sequential tags that skip the control, and these tags are the tab
 * indices used throughout. Both clicks and the `currentTab` setter route through `onTabClick`,
 * which lets the listener veto a change before `selectTab` updates selection and visuals. The
 * selected index is saved in a Bundle next to the superclass state and restored by selecting it
 * again.
 */
package com.lorledor.party.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui2.logDebug
import extensions.setOnClick
import com.lorledor.party.R
import com.lorledor.party.databinding.MainTabLayoutBinding

class MainTabLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private var selectedView: View? = null

    private val tabs = arrayOf(
        R.drawable.tab_home_selector to "有局",
        R.drawable.tab_dynamic_selector to "动态",
        R.drawable.tab_message_selector to "消息",
        R.drawable.tab_mine_selector to "我的"
    )


    // The control button sits between the tabs at this child position
    private val controlIndex = 2

    private var listener: OnTabChangeListener? = null

    init {
        MainTabLayoutBinding.inflate(LayoutInflater.from(context), this)
        initTabs()
        clipChildren = false
        clipToPadding = false
        isClickable = true
    }

    var currentTab: Int
        get() = selectedView?.tag as? Int ?: DEFAULT_TAB_INDEX
        set(value) {
            var tab = value
            // Example: tab 2 maps to child 3, because child 2 is the control.
            if (tab >= controlIndex) tab += 1
            getChildAt(tab).let { onTabClick(it, value) }
        }

    fun setListener(listener: OnTabChangeListener) {
        this.listener = listener
    }

    // The first tab shows a dedicated image instead of its icon and label while selected
    private fun updateTabState(view: View?, index: Int) {
        // The `index` argument decides the look, not the view's own state. Any nonzero index, such
        // as the 100 passed from `selectTab`, restores the normal icon and label.
        val selected = index == 0
        view?.findViewById<View>(R.id.iv_home_selected)?.isVisible = selected
        (view as? ViewGroup)?.getChildAt(0)?.isInvisible = selected
        (view as? ViewGroup)?.getChildAt(1)?.isInvisible = selected
    }

    private fun initTabs() {
        var count = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // The control does not consume a slot in `tabs`, so `count` advances only for real
            // tabs.
            if (view.id == R.id.main_tab_control) {
                view.setOnClick {
                    listener?.onControlClick(view, currentTab)
                }
            } else {
                view.findViewById<ImageView>(R.id.main_tab_lottieView)!!
                    .setImageResource(tabs[count].first)
                view.findViewById<TextView>(R.id.main_tab_tv_item)!!.text =
                    tabs[count].second
                view.tag = count++
                view.setOnClick {
                    onTabClick(it, it.tag as Int)
                }
            }
        }
    }

    private fun onTabClick(view: View, index: Int) {
        // Tapping the already selected tab only notifies `onTabSelected`. Otherwise the tab is
        // selected only if the listener returns true, so with no listener set nothing changes.
        if (view == selectedView) {
            listener?.onTabSelected(index, view)
        } else if (true == listener?.onInterceptTabSelect(index, view)) {
            selectTab(view)
        }
    }

    fun selectTab(item: View) {
        if (!item.isSelected) {
            item.isSelected = true
            selectedView?.isSelected = false
            // Resets the previously selected tab to its normal icon and label.
            updateTabState(selectedView, 100)
            selectedView = item
        }
        // Runs after `selectedView` is reassigned, so `currentTab` returns the new item's tag. The
        // dedicated home image therefore shows only when tab 0 is selected.
        updateTabState(item, currentTab)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var parcelable = state
        if (state is Bundle) {
            // Tags and click handlers are set up again before the saved position is applied
            // through the `currentTab` setter. That setter still goes through the listener's veto.
            initTabs()
            val pos = state.getInt("pos")
            currentTab = pos
            logDebug("onRestoreInstanceState pos = $pos")
            // Falls back to the Bundle itself if no wrapped superclass state is stored.
            parcelable = state.getParcelable<Parcelable>("parcelable") ?: state
        }
        super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val pos = this.currentTab
        logDebug("onSaveInstanceState pos = $pos")
        return Bundle().apply {
            putParcelable("parcelable", super.onSaveInstanceState())
            putInt("pos", pos)
        }
    }

    interface OnTabChangeListener {

        /**
         * Returning true allows the tab at `index` to become selected.
         */
        fun onInterceptTabSelect(index: Int, view: View): Boolean

        fun onTabSelected(index: Int, view: View)

        fun onControlClick(view: View, index: Int)

    }

}
