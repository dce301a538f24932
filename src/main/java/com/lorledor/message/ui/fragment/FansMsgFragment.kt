package com.lorledor.message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvenix.list.ability.IListHost
import app.party.support.whenDataIsEmpty
import app.ui.ChangeDispatcher
import app.unit.idp
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.utils.observeProgress
import com.lorledor.common.utils.toggleSubscribe
import com.lorledor.message.R
import com.lorledor.message.binders.FansMsgBinder
import com.lorledor.message.databinding.FragmentFansListBinding
import com.lorledor.message.viewmodel.FansMsgViewModel
import com.garvenix.feature.toolbar.toolbar
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.EmptyBuilder

class FansMsgFragment : BaseFragment<FragmentFansListBinding, FansMsgViewModel>(),
    IListHost {

    override fun registerItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any?>>) {
        // Toggling a row calls subscribe with that row's user_id and the toggled value; progress
        // is tied to this fragment and the row's message.
        binders += FansMsgBinder { msg ->
            toggleSubscribe(msg.match) {
                viewModel.subscribe(msg.user_id, it)
                    .observeProgress(this@FansMsgFragment, ChangeDispatcher(msg, this@FansMsgFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        // Title shows the "photos" argument as a round left icon 9 dp from the text; without it no
        // icon is set.
        addAbility(PsnToolbarAbility(this) {
            toolbar {
                title {
                    compoundDrawablePadding = 9.idp
                    fetchDrawableSide(arguments?.getString("photos"))
                }
            }
        })
        // Same title setup, applied again directly.
        toolbar {
            title {
                compoundDrawablePadding = 9.idp
                fetchDrawableSide(arguments?.getString("photos"))
            }
        }
    }

    /**
     * Looked up by id under the root view, not through a binding field.
     */
    override fun getRecyclerView(): RecyclerView = mBinding.root.findViewById(R.id.recyclerView)
    override fun setupEmptyView(builder: EmptyBuilder) {
        // Tip shown only when the list loads with no data.
        builder.whenDataIsEmpty {
            subTip("\u8fd8\u6ca1\u6709\u65b0\u7684\u4eba\u5173\u6ce8\u4f60\u54e6")
        }
    }
}
