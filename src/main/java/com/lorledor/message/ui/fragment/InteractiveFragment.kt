/*
 * Shows a list of interactive messages and opens an item's detail screen when it is tapped. As a
 * ListHost it supplies its RecyclerView, its item binders and the empty-state tip, and ListAbility
 * joins these to the view model once the view exists. The toolbar title shows a drawable taken
 * from the optional "photos" argument, with a fixed gap between the text and the image.
 */
package com.lorledor.message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.party.support.whenEmpty
import app.ui2.dpToPixelsInt
import app.util.findNavController
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.message.binders.InteractiveItemBinder
import com.lorledor.message.databinding.FragmentInteractiveBinding
import com.lorledor.message.viewmodel.InteractiveViewModel
import com.garvenix.feature.toolbar.toolbar
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.EmptyBuilder
import dynamic.DynamicServiceHolder
import listhost.ListHost
import listres.R

class InteractiveFragment : BaseFragment<FragmentInteractiveBinding, InteractiveViewModel>(), ListHost {

    /**
     * Looks the list up by id inside the bound root on every read. The !! throws if the layout has
     * no such view, so this is only read after the binding exists.
     */
    override val recyclerView: RecyclerView
        get() = mBinding.root.findViewById<RecyclerView>(R.id.recyclerView)!!

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // A tap passes the tapped item's id and this fragment's nav controller to the dynamic
        // service, which opens the detail screen.
        binders += InteractiveItemBinder {
            DynamicServiceHolder.dynamicService.navigateToDetail(findNavController(), it.id)
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        // Uses the ListHost implementation of getAdapter rather than the BaseFragment one.
        return super<ListHost>.getAdapter()
    }

    fun isPagingEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Added in onViewCreated because recyclerView reads from mBinding, which must already be
        // bound.
        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this) {
            toolbar {
                title {
                    // A 9 dp gap sits between the title text and its drawable. The drawable source
                    // is the "photos" argument, which is null when the caller did not pass it.
                    compoundDrawablePadding = dpToPixelsInt(9)
                    fetchDrawableSide(arguments?.getString("photos"))
                }
            }
        })

        toolbar {
            title {
                compoundDrawablePadding = dpToPixelsInt(9)
                fetchDrawableSide(arguments?.getString("photos"))
            }
        }
    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        builder.whenEmpty {
            // This tip is shown when the list has no items.
            tip { text = "还没有收到相关的互动消息" }
        }
    }

}
