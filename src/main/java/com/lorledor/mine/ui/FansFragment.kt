/*
 * Shows two tabs of lists in a ViewPager2 with an indicator, where position 0 maps to type "2" and
 * position 1 to type "1". The type and user_id arguments are copied into FansViewModel, and the
 * starting tab follows the type argument once an adapter is set. FansObserver watches result with
 * tag 0 and statistics with tag 1. updateCount rewrites an indicator label to append a count.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.mine.databinding.FragmentFollowsBinding
import com.lorledor.mine.viewmodel.FansViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.PagerAbility
import com.garvenix.list.binding.doOnAdapter
import listhost.PagerHost
import androidx.core.os.bundleOf
import mine.observers.FansObserver
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem

/**
 * @Description: 粉丝
 */
class FansFragment : BaseFragment<FragmentFollowsBinding, FansViewModel>(), PagerHost {

    companion object {
        const val defaultCode = 0
    }

    /**
     * A missing argument defaults to "2", which opens the first tab.
     */
    val type = lazy { arguments?.getString("type") ?: "2" }
    /**
     * A missing user_id becomes an empty string.
     */
    val userId = lazy { arguments?.getString("user_id") ?: "" }

    override val viewPager: ViewPager2
        get() = mBinding.viewPager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PsnToolbarAbility(this))
        addAbility(PagerAbility(viewModel, this))
        viewModel.userId = userId.value
        viewModel.type = type.value

        mBinding.indicatorView.setItemCreator { _, item ->
            mBinding.indicatorView.createTextView(item).apply {
                gravity = Gravity.CENTER
                // Width 0 with weight 1 shares the indicator's width evenly among the labels, and
                // -2 is WRAP_CONTENT height.
                layoutParams = LinearLayoutCompat.LayoutParams(0, -2, 1f)
            }
        }
        with(viewModel) {
            result.observe(this@FansFragment.lifecycleOwner, FansObserver(this@FansFragment, 0))
        }
        // Tab selection waits until viewPager has an adapter and jumps without animation. Any type
        // other than "2" opens position 1.
        doOnAdapter<RecyclerView.Adapter<*>>(viewPager) {
            when (type.value) {
                "2" -> viewPager.setCurrentItem(0, false)
                else -> viewPager.setCurrentItem(1, false)
            }
        }
        viewModel.statistics.observe(viewLifecycleOwner, FansObserver(this, 1))
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : BaseFragmentPagerAdapter<String>(this@FansFragment) {
            override fun createItemFragment(item: String, position: Int): PagerItem<String> {
                // The item string is ignored, and the position alone chooses the type. The child
                // bundle carries only type, not user_id.
                val value = when (position) {
                    0 -> "2"
                    else -> "1"
                }
                return FansListFragment().apply { arguments = bundleOf("type" to value) }
            }
        }
    }

    /**
     * Type "2" maps to label 0 and anything else to label 1. The child at that index is cast to
     * TextView, so the indicator's children must be TextViews in tab order.
     */
    fun updateCount(type: String, count: Int) {
        val index = if (type == "2") 0 else 1
        (mBinding.indicatorView.getChildAt(index) as TextView).updateCount(index, count)
    }

    /**
     * For example, count 0 shows viewModel.items[index] alone, while count 12 shows that text
     * followed by a space and 12.
     */
    private fun TextView.updateCount(index: Int, count: Int) {
        text = if (count == 0) {
            viewModel.items[index]
        } else {
            "${viewModel.items[index]} $count"
        }
    }
}
