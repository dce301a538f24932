package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.observer.SwitchObserver
import app.res2.IdRes
import app.util.bundleOf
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
import com.garvenix.feature.viewmodel.BaseViewModel

class PublishStepIntroductionFragment :
    PublishImagesFragment<FragmentStepIntroductionBinding, StepIntroductionViewModel>() {

    override var maxCount: Int = 3

    // Shared view model of the create-party flow, owned by the grandparent fragment
    private val parentVm by lazy {
        // Throws unless this fragment sits two levels below another fragment; lazy delays the
        // lookup until first use, when the fragment is attached.
        requireParentFragment().requireParentFragment().viewModels<CreatePartyViewModel>().value
    }

    override fun createViewModel(modelClass: Class<*>): BaseViewModel {
        // Reads parentVm, so the grandparent must be reachable when the view model is created.
        return StepIntroductionViewModel(parentVm.party)
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    // Uses the grandparent's controller when the destination is not in this graph
    fun navControllerFor(destId: Int): NavController {
        val current = findNavController()
        return if (current.findDestination(destId) != null) {
            current
        } else {
            requireParentFragment().requireParentFragment().findNavController()
        }
    }

    override fun addBinders(binders: ArrayList<Any>) {
        binders.add(
            PublishItemBinder(
                vm,
                navControllerFor(getDestinationId("http://common/photo_preview"))
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvSave.setOnClick {
            (vm as StepIntroductionViewModel)
                .save()
                .observe(viewLifecycleOwner, SwitchObserver(this))
        }
        mBinding.tvPreview.setOnClick {
            // Navigates locally when the detail page is in this graph; otherwise routes through
            // the grandparent. Both paths pass the value partyInfo holds at click time.
            if (findNavController().findDestination(getDestinationId("http://party/detail")) != null) {
                findNavController().navigate(
                    IdRes.partyInfo_detail,
                    bundleOf(
                        "party_info" to (vm as StepIntroductionViewModel).partyInfo.value
                    )
                )
            } else {
                requireParentFragment().requireParentFragment().navigateToRoute(
                    "http://party/detail",
                    bundleOf(
                        "party_info" to (vm as StepIntroductionViewModel).partyInfo.value
                    )
                )
            }
        }
        onBackPressed {
            // Steps the shared flow back before leaving, so the parent's step matches the screen
            // shown.
            parentVm.previousStep()
            navigateUp2()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
