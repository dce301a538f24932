/*
 * Shows a refreshable party list through ListAbility, with rows drawn by MyPartyBinder. A "from"
 * argument switches it to a personal-center mode with no toolbar, no loading more, a fixed
 * totalCount and a centered empty view. A "DELETE_PARTY" navigation result removes the matching
 * row.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.navigation.navigation.observeResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.party.binder.MyPartyBinder
import com.lorledor.party.viewmodel.MyPartyViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding
import com.dordavex.emptyview.EmptyBuilder
import app.party.support.whenEmpty
import listhost.ListHost
import app.mine.MineExports
import androidx.navigation.fragment.findNavController
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import com.lorledor.home.R
import app.ui2.dpToPixelsInt
import app.ui2.setPaddings

class MyPartyFragment : BaseFragment<BaseRecyclerWithRefreshBinding, MyPartyViewModel>(),
    PagerItem<Int>,
    ListHost {

    private val userId: String? by lazy {
        arguments?.getString("user_id")
    }

    /**
     * 是否来自个人中心（我的组局）
     */
    private val fromMine: Boolean by lazy {
        // Any value stored under "from" makes this true, whatever its type. Only a missing key or
        // missing arguments leave it false.
        arguments?.get("from") != null
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders.add(MyPartyBinder())
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate, so it is set once per fragment instance. Only the first
        // item whose party_id equals the result is removed, and an unknown id changes nothing.
        findNavController().observeResult("DELETE_PARTY") { id: String ->
            viewModel.items.find { it.party_id == id }?.let {
                viewModel.removeItemAt(viewModel.items.indexOf(it))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addAbility(ListAbility(viewModel, this))

        if (!fromMine) {
            addAbility(PsnToolbarAbility(this))
        }

        viewModel.userId = userId
        viewModel.onlyMine = fromMine

        // getDimension returns pixels as a float, and toInt truncates that value before it is used
        // as the padding.
        recyclerView.setPaddings(
            bottom = resources.getDimension(R.dimen.main_tab_height).toInt()
        )

        viewModel.loadMoreEnabled.set(!fromMine)


        if (fromMine) {
            viewModel.totalCount = 2
        }

    }

    override fun attachAdapter(adapter: BaseFragmentPagerAdapter<Int>) {

    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        if (fromMine) {
            builder.icon {
                // The cast throws if the icon's parent is not a LinearLayout.
                val layout = parent as LinearLayout
                layout.setGravity(Gravity.CENTER_HORIZONTAL)
                layout.setPaddings(top = dpToPixelsInt(50))
            }
        }
        builder.whenEmpty {
            // The current user in fromMine mode gets the "never published" text. The current user
            // in the other mode gets the "never joined" text. Any other user gets the TA text in
            // either mode.
            val userText = if (MineExports.isCurrentUser(userId)) {
                if (fromMine) {
                    "还没有发布过组局哦"
                } else {
                    "还没有参与的局哦"
                }
            } else {
                "TA还没有发布过组局哦"
            }
            subTip { text = userText }
        }
    }

    override fun bind(position: Int, item: Int?, payloads: List<Any?>) {

    }
}
