/*
 * Shows an empty-state page inside a fragment pager. onCreateView builds a full-size
 * EmptyFrameLayout. bind then casts the payload to EmptyViewConfig and applies it to that view, so
 * bind needs the view to exist and the payload to be that type.
 */
package com.garvenix.list.viewpager2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dordavex.emptyview.EmptyViewConfig
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import com.dordavex.emptyview.EmptyFrameLayout
import com.dordavex.emptyview.EmptyView

open class EmptyListFragment
    : Fragment(), PagerItem<Any> {

    // Does nothing, because this page keeps no reference to its adapter.
    override fun attachAdapter(adapter: BaseFragmentPagerAdapter<Any>) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val emptyView = EmptyFrameLayout(requireContext())
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return emptyView
    }

    override fun bind(position: Int, payload: Any?, payloads: List<Any?>) {
        val config = payload as EmptyViewConfig
        (view as EmptyView).setConfig(config)
    }
}
