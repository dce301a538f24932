/*
 * Runs the details step of a multi-step party-creation flow: it picks a start time, edits the
 * party data held by its view model, checks the required fields and moves the shared flow forward
 * or back. The view model wraps the party owned by a CreatePartyViewModel two fragment levels up,
 * so edits here land in shared state. Each parentViewModel step change is paired with a navigation
 * call, keeping the step counter and back stack in step.
 */
package com.lorledor.party.fragment

import ability.ViewAbility
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorledor.common.picker.PartyDateChooser
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.navigateUp2
import com.lorledor.home.R
import com.lorledor.home.databinding.FragmentStepDetailBinding
import com.lorledor.party.viewmodel.CreatePartyViewModel
import com.lorledor.party.viewmodel.PublishStepDetailViewModel
import com.garvenix.feature.ui.BaseFragment
import app.ui2.ToastHelper
import extensions.setOnClick

class PublishStepDetailFragment : BaseFragment<FragmentStepDetailBinding, PublishStepDetailViewModel>(), ViewAbility {

    /**
     * Last date and time picked, fed back into the picker when it reopens; both stay null until
     * the first pick.
     */
    private var date: String? = null
    private var time: String? = null

    // Shared with the fragment that hosts the whole create-party flow
    private val parentViewModel: CreatePartyViewModel by lazy {
        // Lazy because requireParentFragment throws until the fragment is attached;
        // createViewModel reads it, so it must not run earlier.
        requireParentFragment().requireParentFragment().viewModels<CreatePartyViewModel>().value
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return super.onTouch(v, event)
    }

    override fun prepare() {
    }

    override fun resolveView(itemView: View, index: Int): View = itemView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as FragmentStepDetailBinding).tvTimeStart.setOnClick {
            PartyDateChooser.show(requireContext(), date to time) { timeMillis: Long, dateStr: String, timeStr: String ->
                date = dateStr
                time = timeStr
                val mViewModel = viewModel as PublishStepDetailViewModel
                val startDate = "$dateStr $timeStr"
                mViewModel.partyInfo.apply {
                    // Inside apply this sets partyInfo.date, not the fragment field, storing epoch
                    // millis as text, e.g. 86400000 becomes "86400000".
                    date = timeMillis.toString()
                    date_text = startDate
                }.notifyChange()
            }
        }
        (mBinding as FragmentStepDetailBinding).ivNextInfo.setOnClick {
            val mViewModel = viewModel as PublishStepDetailViewModel
            // Checks run in order, and canNext skips the rest after the first failure, so only one
            // toast appears.
            var canNext = true
            if (canNext && mViewModel.partyInfo.title.isNullOrEmpty()) {
                canNext = false
                ToastHelper.showToast("请输入局标题")
            }
            if (canNext && mViewModel.partyInfo.date.isNullOrEmpty()) {
                canNext = false
                ToastHelper.showToast("请选择局开始时间")
            }
            if (canNext && mViewModel.partyInfo.address.isNullOrEmpty()) {
                canNext = false
                ToastHelper.showToast("请选择局地点")
            }
            if (canNext && mViewModel.partyInfo.model_cost.isNullOrEmpty()) {
                canNext = false
                ToastHelper.showToast("请选择费用付款方式")
            }
            if (canNext && mViewModel.partyInfo.cost.isNullOrEmpty()) {
                canNext = false
                ToastHelper.showToast("请输入人均费用")
            }
            if (canNext) {
                // The step advances before navigating; the back handler below undoes it with
                // previousStep.
                parentViewModel.nextStep()
                findNavController().navigate(R.id.party_introduction)
            }
        }
        (mBinding as FragmentStepDetailBinding).tvAddress.setOnClick {
            // Opens the address route from the grandparent fragment, passing the current address,
            // which may be null.
            requireParentFragment().requireParentFragment().navigateToRoute(
                    "http://party/address",
                    bundleOf(
                            "address" to (viewModel as PublishStepDetailViewModel).partyInfo.address
                    )
            )
        }
        onBackPressed {
            parentViewModel.previousStep()
            navigateUp2()
        }
    }

    override fun createViewModel(c: Class<PublishStepDetailViewModel>): PublishStepDetailViewModel {
        // Passes the parent's party object, so both view models edit the same data.
        return PublishStepDetailViewModel(parentViewModel.party)
    }
}
