/*
 * Shows one tab of a user's follower or following list inside a parent fragment that owns a
 * FansViewModel. The "type" argument and the parent's userId are copied into this fragment's
 * FansListViewModel in onViewCreated, and the list's statistics are pushed back up to the parent.
 * Each row's follow button calls viewModel.likeOpt and, on success, rewrites that row's match
 * value and replaces only that item. The empty-state sub-tip is chosen from type and from whether
 * viewModel.userId is the current user.
 */
package com.lorledor.mine.ui

import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.mine.MineExports.isCurrentUser
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.toggleSubscribe
import com.lorledor.mine.binders.FansItemBinder
import com.lorledor.mine.viewmodel.FansListViewModel
import com.lorledor.mine.viewmodel.FansViewModel
import com.garvenix.feature.ui.BaseFragment
import listhost.ListHost
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding
import com.dordavex.emptyview.EmptyBuilder
import app.network.showErrorToast
import app.party.support.whenEmpty
import app.state.ResourceHelper
import com.garvenix.feature.vo.isSuccess
import com.lorledor.common.entity.Match

/**
 * 粉丝列表界面
 */
class FansListFragment : BaseFragment<BaseRecyclerWithRefreshBinding, FansListViewModel>(),
    PagerItem<String>,
    ListHost {

    /**
     * Throws NullPointerException on first read if the fragment was created without arguments or
     * without a "type" string.
     */
    private val type by lazy {
        arguments?.getString("type")!!
    }

    // The view model is shared with the parent fragment
    private val parentViewModel by lazy {
        // Throws IllegalStateException when this fragment has no parent fragment; scoping
        // viewModels to the parent returns the same FansViewModel instance the parent and its
        // other tabs get.
        requireParentFragment().viewModels<FansViewModel>().value
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // The click callback receives the tapped row's item; the request runs inside the block
        // handed to toggleSubscribe along with the row's current match value.
        binders.add(FansItemBinder { fans ->
            toggleSubscribe(fans.match) {
                // Only this row's item is updated when the follow state changes.
                showErrorToast(viewModel.likeOpt(fans.user_id, fans.match))
                    .observe(lifecycleOwner) { resource ->
                        ResourceHelper.handleState(this, resource)
                        if (resource.isSuccess) {
                            // The response data is cast to Match, so a success carrying any other
                            // type throws ClassCastException; the new match value is written into
                            // the row before replaceItem.
                            fans.match = (resource.data as Match).match
                            viewModel.replaceItem(fans)
                        }
                    }
            }
        })
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    /**
     * Left empty; nothing here uses the pager adapter.
     */
    override fun attachAdapter(adapter: BaseFragmentPagerAdapter<String>) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        addAbility(ListAbility(viewModel, this))
        addAbility(ProgressAbility(requireContext()))
        viewModel.type = type
        // Throws if the parent has not set userId by the time this view is created, so the parent
        // must fill it first.
        viewModel.userId = parentViewModel.userId!!
        // The statistics always go to the parent view model.
        viewModel.statistics.observe(viewLifecycleOwner) { parentViewModel.statistics.value = it }
    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        builder.whenEmpty {
            subTip {
                text =
                when {
                    // Only the exact string "1" selects the first pair of texts; every other type
                    // value, including unexpected ones, falls to the else pair.
                    type == "1" -> {
                        if (isCurrentUser(viewModel.userId)) {
                            "\u8fd8\u6ca1\u6709\u4eba\u5173\u6ce8\u4f60\u54e6"
                        } else {
                            "\u8fd8\u6ca1\u6709\u4eba\u5173\u6ce8TA\u54e6"
                        }
                    }
                    else -> {
                        if (isCurrentUser(viewModel.userId)) {
                            "\u8fd8\u6ca1\u6709\u5173\u6ce8\u7684\u4eba\u54e6"
                        } else {
                            "TA\u8fd8\u6ca1\u6709\u5173\u6ce8\u7684\u4eba\u54e6"
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty; this fragment binds no pager item.
     */
    override fun bind(position: Int, item: String?, payloads: List<Any?>) {
    }
}
