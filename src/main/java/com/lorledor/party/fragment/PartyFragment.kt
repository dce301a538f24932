/*
 * Hosts a ViewPager2 of party list pages, building one PartyListFragment per ProjectLabel and
 * giving each the label id as its argument. PagerAbility is attached with the view model and this
 * fragment, which supplies the pager and adapter as PagerHost. Both a new title list and a
 * PUBLISH_PARTY signal move the pager back to the first page. A refresh event from MineExports and
 * the exit interception both reach the current page to scroll it to the top and refresh it. On
 * view creation the party_nav graph is merged into the host graph if it is missing, and back
 * presses go to BackPressExit.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.BackPressExit
import androidx.activity.addCallback
import com.lorledor.home.R
import com.lorledor.home.databinding.FragmentPartyBinding
import com.lorledor.party.entity.ProjectLabel
import com.lorledor.party.viewmodel.PartyViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.PagerAbility
import listhost.PagerHost
import app.observer.ExitInterceptor
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.mine.MineExports
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import app.party.support.resolveSpec
import app.party.PartyFragmentObserver

class PartyFragment : BaseFragment<FragmentPartyBinding, PartyViewModel>(), PagerHost,
    ExitInterceptor {

    override val viewPager: ViewPager2
        get() = mBinding.viewPager

    // Scrolls the visible list back to the top and refreshes it; the event is never consumed.
    override fun shouldIntercept(): Boolean {
        // A safe cast is used, so an adapter of another type yields null, and a page that is not a
        // PartyListFragment is left alone.
        val currentFragment =
            (viewPager.adapter as? BaseFragmentPagerAdapter<*>)?.getFragment(viewPager.currentItem)
        if (currentFragment is PartyListFragment) {
            currentFragment.recyclerView.scrollToPosition(0)
            currentFragment.mBinding.refreshLayout.autoRefresh()
        }
        return false
    }

    companion object {
        /**
         * The first page, which every reset jumps to.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Each label gets a new PartyListFragment whose only argument is the label id, stored
        // under PartyListFragment.ID, which that page reads back to pick its list.
        return object : BaseFragmentPagerAdapter<ProjectLabel>(this) {
            override fun createItemFragment(item: ProjectLabel, position: Int): PagerItem<ProjectLabel> {
                val label = item as ProjectLabel
                return PartyListFragment().apply {
                    arguments = bundleOf(PartyListFragment.ID to label.id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is tied to the fragment's lifecycle rather than the view's, so it is
        // registered once per fragment instance.
        resolveSpec<Any>("PUBLISH_PARTY").observe(this, Observer {
            viewPager.currentItem = DEFAULT_INDEX
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PagerAbility(viewModel, this))
        // Any new title list sends the pager back to the first page.
        viewModel.titles.observe(viewLifecycleOwner, Observer {
            viewPager.currentItem = DEFAULT_INDEX
        })
        // The same observer class receives title changes with 0 and user-home changes with 1.
        viewModel.titles.observe(viewLifecycleOwner, PartyFragmentObserver(this, 0))
        MineExports.mineExport.getUserHome().observe(viewLifecycleOwner, PartyFragmentObserver(this, 1))
        // Performs the same scroll-to-top-and-refresh on the current page as shouldIntercept.
        MineExports.mineExport.refreshEvent().observe(viewLifecycleOwner, Observer {
            val id = viewPager.currentItem
            val adapter = viewPager.adapter
            if (adapter is BaseFragmentPagerAdapter<*>) {
                val currentFragment = adapter.getFragment(id)
                if (currentFragment is PartyListFragment) {
                    currentFragment.recyclerView.scrollToPosition(0)
                    currentFragment.mBinding.refreshLayout.autoRefresh()
                }
            }
        })
        val controller = findNavController(this@PartyFragment)
        val destination = controller.findDestination(R.id.party_nav)
        // The graph is inflated and added only when its destination is not found, so a recreated
        // view does not add it a second time.
        if (destination == null) {
            val gr = controller.navInflater.inflate(R.navigation.party_nav)
            controller.graph.addAll(gr)
        }
        // The callback is bound to the view lifecycle and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            BackPressExit.handleBackPress()
        }
    }

}
