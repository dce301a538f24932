/*
 * Hosts a ViewPager2 of DynamicListFragment pages under a tab indicator, with a publish button and
 * a first-run guide bubble. onViewCreated wires the pager ability, the tabs and the page-change
 * handler, then uses viewModel.todayShow to decide whether TabTitleFactory builds the tabs and
 * adds a red dot. When viewModel.firstGuide is set, it inserts a GuideDialogView into the root
 * view, positions it after layout through GuidePositionAction, and clears the flag. guideView and
 * redDot are public so the helper action classes can read and assign them; guideView is dismissed
 * on a publish tap, on a pager tap and in onDestroyView.
 */
package com.lorledor.dynamic.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dynamic.PageChangeHandler
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import app.observer.ExitInterceptor
import app.res.R as CommonR
import app.task.GuideDialogView
import listhost.PagerHost
import app.ui2.removeFromParent
import com.lorledor.dynamic.databinding.FragmentDynamicBinding
import com.lorledor.dynamic.viewmodel.DynamicViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.PagerAbility
import com.lorledor.login_service.requireLogin
import java.util.Calendar

class DynamicFragment : BaseFragment<FragmentDynamicBinding, DynamicViewModel>(), PagerHost,
    ExitInterceptor {

    companion object {
        const val defaultTab = 0
    }

    /**
     * Set only when the first-run guide is built; while it is null, each guideView?.dismiss() call
     * does nothing.
     */
    var guideView: GuideDialogView? = null
    /**
     * Assigned by TabTitleFactory when it builds the second tab; stays null on days when the dot
     * is not shown.
     */
    var redDot: View? = null

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : BaseFragmentPagerAdapter<Int>(this) {
            override fun createItemFragment(item: Int, position: Int): PagerItem<Int> {
                // Each page's item (1 featured, 4 following) becomes its list type, with no user id,
                // so neither list is filtered by user.
                return DynamicListFragment.FACTORY.newInstance(item, null)
            }
        }
    }

    // Scrolls the current list back to the top and refreshes it.
    override fun shouldIntercept(): Boolean {
        val adapter = viewPager.adapter as? BaseFragmentPagerAdapter<*>
        // Resolves to null when the adapter is not a BaseFragmentPagerAdapter or the current page
        // is not a DynamicListFragment, and then nothing is scrolled or refreshed.
        val item = adapter?.getFragment(viewPager.currentItem) as? DynamicListFragment
        if (item != null) {
            item.recyclerView.scrollToPosition(0)
            item.mBinding.refreshLayout.autoRefresh()
        }
        return false
    }

    override val viewPager: ViewPager2
        get() = mBinding.viewPager

    /**
     * TabTitleFactory receives each title with its index and decorates only index 1.
     */
    val tabTitles = arrayListOf(
        "精选", "关注"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PagerAbility(viewModel, this))
        mBinding.tabIndicator.setupViewPager(viewPager, tabTitles)
        viewPager.registerOnPageChangeCallback(PageChangeHandler(this))
        val lastShowTime = viewModel.todayShow
        // Truncates the current time to local midnight; a lastShowTime of 09:00 today falls in
        // [startOfDay, startOfDay + 24 h), so no dot is added.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.MILLISECOND, 0)
        val startOfDay = today.timeInMillis
        // The red dot is shown unless the last show time falls within today.
        if (!(lastShowTime >= startOfDay && lastShowTime < startOfDay + 86400000L)) {
            // redDot is assigned only through this branch.
            mBinding.tabIndicator.setItemCreator(TabTitleFactory(this))
        }

        mBinding.publishIcon.setOnClickListener { view ->
            requireLogin(this, true) { PublishIconAction(view, this).invoke(this) }
            guideView?.dismiss()
        }
        if (viewModel.firstGuide) {
            val guide = GuideDialogView(requireContext())
            // The root view is cast to ViewGroup, so a root of any other type throws here.
            val recyclerParent = requireView() as ViewGroup
            val positionAction = GuidePositionAction(guide, this)
            recyclerParent.addView(guide)

            val cTv = guide.findViewById<TextView>(CommonR.id.tv_content)!!
            cTv.text = "试试发布动态，获\n得更多互动哦~"

            val arrow = guide.findViewById<View>(CommonR.id.iv_triangle)!!
            // The arrow is detached and re-added as the guide's last child with END gravity, then
            // shifted left by guide.arrowWidth.
            arrow.removeFromParent()
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            guide.addView(arrow, params)
            arrow.translationX = 0f - guide.arrowWidth
            guide.startAnimation(
                AnimationUtils.loadAnimation(
                    guide.context,
                    CommonR.anim.guide_flow_anim
                )
            )
            // Posting defers positioning until after layout, because GuidePositionAction reads the
            // guide's measured width and height.
            guide.post { positionAction() }
            guideView = guide
            mBinding.pagerHost.setOnTapListener(GuideDismissAction(this))
            // Cleared right away, so a later onViewCreated does not rebuild the guide.
            viewModel.firstGuide = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        guideView?.dismiss()
    }
}
