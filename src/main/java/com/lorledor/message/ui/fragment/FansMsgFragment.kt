/*
 * Shows a list of fan messages through ListAbility, with a follow toggle on each row and a round
 * avatar, from the "photos" argument, beside the toolbar title. The row callback from
 * FansMsgBinder calls viewModel.subscribe with the row's user_id. On a successful result the row's
 * match value is overwritten and the item replaced, so the list redraws that row.
 */
package com.lorledor.message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import app.party.support.whenEmpty
import app.ui2.dpToPixelsInt
import com.garvenix.feature.vo.isSuccess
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
import listhost.ListHost

class FansMsgFragment : BaseFragment<FragmentFansListBinding, FansMsgViewModel>(),
    ListHost {

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders += FansMsgBinder { msg ->
            toggleSubscribe(msg.match) {
                viewModel.subscribe(msg.user_id, it)
                    .observeProgress(this@FansMsgFragment, Observer { res ->
                        if (res.isSuccess) {
                            // Only a successful result changes the row; on any other result msg
                            // keeps its old match value.
                            msg.match = res.data!!.match
                            viewModel.replaceItem(msg)
                        }
                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ListAbility gets this fragment as its ListHost, whose overrides below supply the
        // binders, the recycler view and the empty view.
        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this) {
            toolbar {
                title {
                    compoundDrawablePadding = dpToPixelsInt(9)
                    fetchDrawableSide(arguments?.getString("photos"))
                }
            }
        })
        // The title is set up here as well as in the ability's block, with the same padding and
        // avatar.
        toolbar {
            title {
                compoundDrawablePadding = dpToPixelsInt(9)
                fetchDrawableSide(arguments?.getString("photos"))
            }
        }
    }

    override val recyclerView: RecyclerView
        get() = mBinding.root.findViewById<RecyclerView>(R.id.recyclerView)!!
    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        builder.whenEmpty {
            // Sets the sub-tip text shown when the list has no items.
            subTip { text = "\u8fd8\u6ca1\u6709\u65b0\u7684\u4eba\u5173\u6ce8\u4f60\u54e6" }
        }
    }
}
