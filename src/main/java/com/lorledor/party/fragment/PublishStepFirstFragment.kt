/*
 * Runs a multi-step party-creation form whose step index and party state are shared with the
 * CreatePartyViewModel of the fragment two levels up. Each action lambda bound to the layout
 * writes a choice into that party info and then calls nextInfo. nextInfo advances the shared step,
 * joins the checked items of the step just left into a summary label, and prepares the new step by
 * reloading projects or loading the labels of the checked projects. A cover picked through
 * PhotoPicker is uploaded, and at step 5 a cover that is still pending is uploaded before the step
 * changes.
 */
package com.lorledor.party.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.ui.ProgressAbility
import com.garvenix.feature.vo.isError
import com.lorledor.common.utils.refresh
import extensions.setOnClick
import com.lorledor.home.R
import com.lorledor.home.databinding.FragmentPublishStepFirstBinding
import com.lorledor.party.binder.LabelBinder
import com.lorledor.party.binder.PartyProjectBinder
import com.lorledor.party.entity.Label
import com.lorledor.party.viewmodel.CreatePartyViewModel
import com.lorledor.party.viewmodel.CreateStep
import com.lorledor.party.viewmodel.PublishStepFirstViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.binding.setItemBinder

class PublishStepFirstFragment :
    BaseFragment<FragmentPublishStepFirstBinding, PublishStepFirstViewModel>() {

    /**
     * Taken from the grandparent fragment so that every sibling fragment sees one step and one
     * party object; first access throws if the fragment is not nested that deep.
     */
    private val parentViewModel by lazy {
        requireParentFragment()
            .requireParentFragment().viewModels<CreatePartyViewModel>().value
    }

    private val binder by lazy {
        LabelBinder(viewModel)
    }

    /**
     * Writes the mode code, refreshes the party state so bound views redraw, then advances.
     */
    val doubleParty: () -> Unit = {
        viewModel.partyInfo.model = "1"
        viewModel.partyInfoState.refresh()
        nextInfo()
    }

    val multiParty: () -> Unit = {
        viewModel.partyInfo.model = "2"
        viewModel.partyInfoState.refresh()
        nextInfo()
    }

    val pickCover: () -> Unit = {
        PhotoPicker.pickPhoto(this)
    }

    fun nextInfo() {
        // The step change is wrapped so it can run at once or only after the cover upload reports
        // back.
        val call = {
            parentViewModel.nextStep()
            viewModel.stepIndex = parentViewModel.step.value!!
            val current = CreateStep.values().first { it.code == viewModel.stepIndex }
            val last = CreateStep.values().getOrNull(current.ordinal - 1)
            when (last) {
                CreateStep.LABELS -> {
                    // Checked labels titled A and B give "A / B".
                    val labels = viewModel.labels.filter { it.checked }.joinToString(" / ") { it.title }
                    viewModel.partyInfo.labelsLabel = labels
                }
                CreateStep.PROJECTS -> {
                    // If no project data has loaded, projectsLabel keeps its old value.
                    viewModel.projectsResult.value?.data?.filter { it.checked }
                        ?.joinToString(" / ") { it.title }?.apply { viewModel.partyInfo.projectsLabel = this }
                }
                else -> {}
            }
            viewModel.partyInfoState.refresh()
            when (current) {
                CreateStep.PROJECTS -> {
                    // Only a failed load is refetched, so a loaded list keeps its checked state.
                    if (viewModel.projectsResult.value.isError) {
                        viewModel.fetchProjects()
                    }
                }
                CreateStep.LABELS -> {
                    // Gathers the labels of every checked project; if none are checked or no data
                    // has loaded, the current list stays.
                    viewModel.projectsResult.value?.data
                        ?.filter { it.checked }
                        ?.fold(listOf<Label>()) { acc, project ->
                            acc + project.labels
                        }?.let {
                            if (it.isNotEmpty()) {
                                // Labels that are also in the new list are taken out first, so
                                // only the dropped old labels get their checked and selected flags
                                // reset.
                                viewModel.labels.removeAll(it)
                                viewModel.labels.apply {
                                    forEach { label -> label.checked = false; label.selected = 0 }
                                    clear()
                                    addAll(it)
                                }
                            }
                        }
                }
                else -> {}
            }
            viewModel.refreshCanProceed()
        }
        // At step 5, with no stored cover URL but a local cover path set, the step change waits
        // for the upload.
        if (viewModel.stepIndex == 5 && viewModel.partyInfo.img_url_cover.isNullOrEmpty() && !viewModel.coverUrl.get().isNullOrEmpty()) {
            uploadCover(viewModel.coverUrl.get()!!, call)
        } else {
            call()
        }
    }

    private fun uploadCover(url: String, success: (() -> Unit)?) {
        // success runs on every value the upload LiveData emits.
        viewModel.uploadCover(url)
            .observe(viewLifecycleOwner, Observer { success?.invoke() })
    }

    fun setJoinWay(way: String): () -> Unit = {
        viewModel.partyInfo.setDirectJoin(way == "1")
        nextInfo()
    }

    /**
     * Moves the parent's step and the local index straight to the target without rebuilding any
     * summary labels.
     */
    fun backTo(step: CreateStep): () -> Unit = {
        parentViewModel.step.value = step.code
        viewModel.stepIndex = step.code
        if (step == CreateStep.PROJECTS) {
            binder.position = 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked image is uploaded without a callback, so picking a cover never changes the
        // step.
        PhotoPicker.onActivityResult(
            this,
            requestCode,
            resultCode,
            data,
            true,
            0.798f
        ) {
            uploadCover(it, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAbility(ProgressAbility(requireContext()))
        // Shares the parent's party object before binding, so refresh calls reach the same state.
        viewModel.partyInfoState = parentViewModel.party
        mBinding.ui = this
        mBinding.step = parentViewModel.step
        setItemBinder(mBinding.tagList, PartyProjectBinder(viewModel))
        setItemBinder(mBinding.stepList, binder)
        mBinding.vStep.setOnClick {
            // When a cover upload is pending, the step change lands after this navigation.
            nextInfo()
            findNavController().navigate(R.id.party_detail)
        }
        // The empty observer keeps projectsResult active for the view's lifetime.
        viewModel.projectsResult.observe(viewLifecycleOwner, Observer { })
    }
}
