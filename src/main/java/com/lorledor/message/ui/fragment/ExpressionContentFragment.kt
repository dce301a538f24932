/*
 * Hosts a ViewPager2 of expression pages, the built-in emoji page first and then one page per
 * non-empty group from ExpressionViewModel, with a tab indicator kept in step in both directions.
 * frags and pageFactories grow together so a position refers to the same page in both lists. The
 * adapter takes its count from frags and builds each page from the matching factory. Tabs are
 * appended as the observer runs, the emoji tab first, so tab index matches page index.
 */
package com.lorledor.message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.lifecycleScope
import com.lorledor.input.fragment.EmojiContentFragment
import com.lorledor.message.R
import com.lorledor.message.databinding.FragmentExpressionContentBinding
import com.lorledor.message.entity.Expression
import com.lorledor.message.viewmodel.ExpressionViewModel
import com.garvenix.feature.ui.BaseFragment
import com.blankj.utilcode.util.Utils
import emoji.ConnectHandler

class ExpressionContentFragment : BaseFragment<FragmentExpressionContentBinding,
        ExpressionViewModel>() {

    /**
     * Pager pages in list order; the page count is this list's size. Each entry is replaced when the adapter creates its page.
     */
    val frags: ArrayList<Fragment> = arrayListOf(
        EmojiContentFragment()
    )

    /**
     * Builders for each page, parallel to frags; createFragment calls the one at a position to get
     * a fresh page.
     */
    private val pageFactories: ArrayList<() -> Fragment> = arrayListOf({ EmojiContentFragment() })

    init {
        // Runs when the fragment object is constructed, before any view exists.
        ConnectHandler.initialize(Utils.getApp())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so the pager no longer holds it once the view is gone.
        mBinding.viewPager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.viewPager.adapter = ExpressionPagerAdapter()
        // Choosing a tab moves the pager, and the page callback below selects the tab back, so
        // each follows the other.
        mBinding.indicator.setOnItemChangedListener {
            mBinding.viewPager.setCurrentItem(it)
        }
        mBinding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getChildAt returns null past the last tab, so a page without a tab selects
                    // nothing.
                    mBinding.indicator.getChildAt(position)
                        ?.let { mBinding.indicator.selectTab(it, position) }
                }
            })
        }
        // The emoji tab first, then a page and a tab for each group that holds expressions; the pager is told once.
        viewModel.expressions.observe(viewLifecycleOwner) { groups ->
            val tabs = mBinding.indicator
            tabs.addTab(tabs.childCount, Expression(null, "res://a/" + R.drawable.message_tab_emoji, null))
            for (group in groups) {
                val list = group.emoji_list
                if (list.isNullOrEmpty()) continue
                // list is captured per group, so every call of this factory makes a fragment that
                // receives that group's list once started.
                pageFactories.add { CustomExpressionFragment().apply { lifecycleScope.launchWhenStarted { setExpressions(list) } } }
                // Calling the new factory keeps frags the same size as pageFactories, which
                // getItemCount relies on.
                frags.add(pageFactories.last()())
                tabs.addTab(tabs.childCount, group)
            }
            mBinding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    inner class ExpressionPagerAdapter :
        FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun getItemCount(): Int = frags.size

        /**
         * Example: position 1 runs pageFactories[1] and stores the result in frags[1], replacing
         * the entry added by the observer.
         */
        override fun createFragment(position: Int): Fragment =
            pageFactories[position]().also { frags[position] = it }

    }

    companion object {
        const val INITIAL_PAGE = 0
    }

}
