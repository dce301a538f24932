/*
 * Shows a user's profile screen: a header with avatar, tags and follow entries, plus a two-tab
 * ViewPager2 whose pages come from dynamicService and the IPartyExport API. The user id goes to
 * MineViewModel. Its userHome LiveData drives the header through bindUser. After each successful
 * load it also rewrites the tab labels through TabCountLambda. The tab labels are first built from
 * whatever userHome holds when the view is created, so they show 0 until data arrives.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ApiUtils
import com.navigation.navigation.route
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.navigatePhotoView
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.navigateToUri
import com.lorledor.common.utils.showErrorToast
import com.lorledor.login_service.instance
import com.lorledor.mine.R
import com.lorledor.mine.binders.UserGenderBinder
import com.lorledor.mine.binders.UserLabelBinder
import com.lorledor.mine.databinding.FragmentUserBinding
import com.lorledor.mine.entity.UserHome
import com.lorledor.mine.viewmodel.MineViewModel
import com.lorledor.party.IPartyExport
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.PagerAbility
import com.garvenix.list.binding.setItemBinders
import com.garvenix.list.binding.setItems
import com.garvenix.feature.vo.isSuccess
import app.ui2.isNonZero
import app.ui2.setRelativeDrawables
import app.state.ResourceHelper
import listhost.PagerHost
import mine.observers.MineAppBarListener
import listeners.MineToolbarLayoutListener
import app.util.findNavController
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import toolbar2.BarConfig
import dynamic.DynamicServiceHolder.dynamicService
import extensions.setOnClick

open class MineFragment : BaseFragment<FragmentUserBinding, MineViewModel>(), PagerHost {

    // Falls back to the logged-in user when no user id is passed in the arguments
    private val userId by lazy { arguments?.getString("user_id") ?: instance.getUserId() }

    /**
     * Tab titles by position: index 0 pairs with dynamic_num and every later index with party_num,
     * both here and in TabCountLambda.
     */
    val tabTitles = arrayListOf("动态", "组局")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        // The lambda calls setBarConfig, so a subclass override shapes this toolbar.
        addAbility(PsnToolbarAbility(this) { setBarConfig(this) })
        addAbility(PagerAbility(viewModel, this))

        mBinding.indicator.apply {
            setItemCreator { index, title ->
                createTextView(title as String).apply {
                    gravity = Gravity.CENTER
                    // Before any load, userHome has no value, so a label reads as the title
                    // followed by " 0"; the observer below replaces it later.
                    text = when (index) {
                        0 -> "${tabTitles[index]} ${viewModel.userHome.value?.data?.statistics?.dynamic_num ?: 0}"
                        else -> "${tabTitles[index]} ${viewModel.userHome.value?.data?.statistics?.party_num ?: 0}"
                    }
                    // A width of 0 with weight 1 makes the tabs share the indicator width equally.
                    layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                        .also { it.gravity = Gravity.BOTTOM }
                }
            }
            setupViewPager(viewPager, tabTitles)
        }

        mBinding.ui = this

        // These binders render the mixed items that bindUser puts into firstList.
        setItemBinders(mBinding.firstList,
            arrayListOf(
                UserGenderBinder(),
                UserLabelBinder()
            )
        )

        initButtons()

        mBinding.toolbar.addOnLayoutChangeListener(MineToolbarLayoutListener(this))
        mBinding.appBar.addOnOffsetChangedListener(MineAppBarListener(this))

        mBinding.firstFollowBinding.root.setOnClick {
            val user = viewModel.currentInfo()
            // Both follow entries use this route with the shown nick as the title and differ only
            // in type, "2" here and "1" below. userId is the profile owner, who may not be the
            // logged-in user.
            navigateToUri(
                "http://mine/follows?title={title}&type={type}&user_id={user_id}".route(
                    user?.name_nick,
                    "2",
                    userId
                )
            )
        }

        mBinding.secondFollowBinding.root.setOnClick {
            val user = viewModel.currentInfo()
            navigateToUri(
                "http://mine/follows?title={title}&type={type}&user_id={user_id}".route(
                    user?.name_nick,
                    "1",
                    userId
                )
            )
        }

        mBinding.avatarView.setOnClick {
            val user = viewModel.currentInfo()
            // Opens the viewer on a one-image list at position 0; a missing head image becomes an
            // empty string.
            findNavController().navigatePhotoView(
                arrayListOf(user?.img_url_head ?: ""),
                0,
                it
            )
        }

        viewModel.setUserId(userId)
        viewModel.userHome.observe(viewLifecycleOwner) { resource ->
            resource.showErrorToast()
            ResourceHelper.handleState(this, resource)
            resource.data?.let { bindUser(it) }
            if (resource.isSuccess()) {
                val indicator = mBinding.indicator
                val apply = TabCountLambda(this, resource)
                for (index in 0 until indicator.childCount) {
                    // Each indicator child is cast to TextView, which matches the views made by
                    // the item creator above.
                    apply(index, indicator.getChildAt(index) as TextView)
                }
            }
        }
        mBinding.rootLayout.background = null
    }

    open fun setBarConfig(barConfig: BarConfig) {
        barConfig.statusBarConfig.setMode(1)
        barConfig.titleConfig.apply {
            visible = false
            menu {
                gravity = Gravity.CENTER
                setRelativeDrawables(R.drawable.mine_ic_user_menu)
                setOnClick {
                    navigateToRoute("http://mine/slide_menu")
                }
            }
        }
    }

    open fun initButtons() {
        // viewStub is non-null only until inflated, so a repeated call does not inflate twice; the
        // click goes on the inflated root.
        mBinding.stubLayout.viewStub?.apply {
            layoutResource = R.layout.include_self_btn
            inflate()
        }
        mBinding.stubLayout.root.setOnClick {
            navigateToRoute("http://mine/edit_profile")
        }
    }

    open fun bindUser(home: UserHome) {
        // The user comes from currentInfo() rather than home; isSelf is true for any nonzero self
        // value.
        val user = viewModel.currentInfo()
        mBinding.user = user
        mBinding.statistics = home.statistics
        mBinding.isSelf = home.self.isNonZero
        if (user != null) {
            // Empty text tags (e.g. no school set) are left out
            setItems(mBinding.firstList,
                arrayListOf(
                    user,
                    "${user.prov}·${user.city}",
                    user.school
                ).filter { !(it is String && it.isEmpty()) }
            )
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : BaseFragmentPagerAdapter<Int>(this) {
            override fun createItemFragment(item: Int, index: Int): PagerItem<Int> {
                // Index 0 gets dynamicService's list for userId; every other index gets the
                // IPartyExport page.
                return if (index == 0) {
                    dynamicService.createListFragment(userId)
                } else {
                    ApiUtils.getApi(IPartyExport::class.java)!!
                        .observeCount(userId)
                }
            }
        }
    }

    override val viewPager: ViewPager2
        get() = mBinding.pager

    companion object {
        const val DEFAULT_TAB = 0
    }
}
