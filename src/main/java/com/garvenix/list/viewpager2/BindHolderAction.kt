package com.garvenix.list.viewpager2

import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import com.dordavex.emptyview.EmptyView

internal class BindHolderAction(
    private val binder: PagerItem<Any>?,
    private val position: Int,
    private val adapter: BaseFragmentPagerAdapter<Any>,
    private val payloads: MutableList<Any>,
    private val payload: Any?,
) {

    fun run() {
        if (binder is EmptyListFragment) {
            // 如果是空列表Fragment
            val config = adapter.emptyViewConfig!!
            (binder.view as EmptyView).setConfig(config)
        } else {
            // A null binder skips the call entirely; the payload may be null and is passed
            // as is to real binders.
            binder?.bind(position, payload, payloads)
        }
    }
}
