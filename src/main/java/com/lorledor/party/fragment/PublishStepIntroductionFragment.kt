/*
 * Runs one step of a party-publishing flow, where the user picks images for the party held in the
 * shared create-party view model, then saves, previews or goes back. The step's view model is
 * built from that shared party. Navigation uses this fragment's own controller when the target
 * destination is in its graph, and otherwise the grandparent's controller. A successful save posts
 * the returned party to the "PUBLISH_PARTY" spec and pops back to the party home.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.lorledor.party.R
import app.party.support.resolveSpec
import app.state.ResourceHelper
import app.ui2.ToastHelper
import com.garvenix.feature.vo.isSuccess
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.lorledor.common.utils.showErrorToast
import com.lorledor.party.entity.PartyInfo
import app.util.findNavController
import extensions.setOnClick
import com.navigation.navigation.getDestinationId
import com.lorledor.common.ui.PublishImagesFragment
import com.lorledor.common.ui.binder.PublishItemBinder
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.navigateUp2
import com.lorledor.home.databinding.FragmentStepIntroductionBinding
import com.lorledor.party.viewmodel.CreatePartyViewModel
import com.lorledor.party.viewmodel.StepIntroductionViewModel

class PublishStepIntroductionFragment :
    PublishImagesFragment<FragmentStepIntroductionBinding, StepIntroductionViewModel>() {

    /**
     * Read only when the view model is created, so changing it afterwards does not change
     * imageLimit.
     */
    var maxCount: Int = 3

    // Shared view model of the create-party flow, owned by the grandparent fragment
    private val parentVm by lazy {
        // Resolved on first use, which needs two attached parent levels, or requireParentFragment
        // throws IllegalStateException.
        requireParentFragment().requireParentFragment().viewModels<CreatePartyViewModel>().value
    }

    override fun createViewModel(c: Class<StepIntroductionViewModel>): StepIntroductionViewModel {
        // Gives the step view model the flow's party and caps its images at maxCount.
        return StepIntroductionViewModel(parentVm.party).also { it.imageLimit = maxCount }
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    // Uses the grandparent's controller when the destination is not in this graph
    fun navControllerFor(destId: Int): NavController {
        val current = findNavController()
        // findDestination returns null when the id is not in the current graph.
        return if (current.findDestination(destId) != null) {
            current
        } else {
            requireParentFragment().requireParentFragment().findNavController()
        }
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // The photo preview destination may be in either graph, so the binder gets whichever
        // controller can reach it.
        binders.add(
            PublishItemBinder(
                viewModel,
                navControllerFor(getDestinationId("http://common/photo_preview"))
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.saveView.setOnClick {
            // Each tap starts a new save and observes its result for the view's lifetime.
            viewModel.save().observe(viewLifecycleOwner) { resource ->
                resource.showErrorToast()
                ResourceHelper.handleState(this, resource)
                if (resource.isSuccess()) {
                    ToastHelper.showToast("发布成功")
                    // A success carrying null data throws here, after the toast.
                    resolveSpec<PartyInfo>("PUBLISH_PARTY").post(resource.data!!)
                    // Pops back to the party home, which stays on the stack.
                    navControllerFor(getDestinationId("http://party/home")).popBackStack(getDestinationId("http://party/home"), false)
                }
            }
        }
        mBinding.previewView.setOnClick {
            // Same fallback as navControllerFor: navigate by id locally, or let the grandparent
            // navigate by route, passing the current partyInfo as "party_info" either way.
            if (findNavController().findDestination(getDestinationId("http://party/detail")) != null) {
                findNavController().navigate(
                    R.id.partyInfo_detail,
                    bundleOf(
                        "party_info" to viewModel.partyInfo.value
                    )
                )
            } else {
                requireParentFragment().requireParentFragment().navigateToRoute(
                    "http://party/detail",
                    bundleOf(
                        "party_info" to viewModel.partyInfo.value
                    )
                )
            }
        }
        onBackPressed {
            // Moves the flow back one step before navigating up.
            parentVm.previousStep()
            navigateUp2()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
