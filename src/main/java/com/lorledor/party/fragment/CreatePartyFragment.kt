/*
 * Runs the multi-step party creation flow: an inner NavHostFragment holds the steps, and the view
 * model's step rebuilds the toolbar through ToolbarBlock. The close icon and the system back
 * button both call handleBack, so both behave the same way. An address chosen on another screen
 * comes back as a navigation result and is written into the party being edited.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.navigation.navigation.observeResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.refresh
import com.lorledor.home.databinding.FragmentCreatePartyBinding
import com.lorledor.map.SuggestionAddress
import com.lorledor.party.viewmodel.CreatePartyViewModel
import com.garvenix.feature.ui.BaseFragment
import extensions.setOnClick
import app.util.findNavController
import com.garvenix.feature.toolbar.toolbar
import app.res2.DrawableRes
import com.lorledor.party.R
import androidx.core.content.ContextCompat

/**
 * 发布组局
 */
class CreatePartyFragment : BaseFragment<FragmentCreatePartyBinding, CreatePartyViewModel>() {

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if R.id.container does not hold a NavHostFragment. This inner
        // controller moves between steps and is separate from the one findNavController() returns.
        val host = childFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController: NavController = host.navController

        addAbility(PsnToolbarAbility(this) {
            toolbar {
                icon = ContextCompat.getDrawable(requireContext(), DrawableRes.common_ic_page_close)!!
                iconInit = {
                    setOnClick {
                        handleBack(navController)
                    }
                }
            }
        })
        onBackPressed {
            handleBack(navController)
        }

        // Each step change rebuilds the toolbar. Above step 5 it shows a back arrow, the same
        // threshold handleBack uses. From step 8 on, the title changes.
        viewModel.step.observe(viewLifecycleOwner) { toolbar(ToolbarBlock(it)) }

        // The result is read from the outer controller under the key "address", and it is dropped
        // if party has no value. Longitude goes into pos_e and latitude into pos_n, both as
        // strings. The object is changed in place, so refresh is called on party afterward.
        findNavController().observeResult("address") { x: SuggestionAddress ->
            viewModel.party.value?.apply {
                pos_e = x.longitude.toString()
                pos_n = x.latitude.toString()
                address = x.address
                viewModel.party.refresh()
            }
        }

    }

    /**
     * Past step 5 the inner navigation goes back one page, otherwise the whole page is left.
     */
    private fun handleBack(navController: NavController) {
        // A missing step counts as 0, so back then leaves the whole page.
        val step = viewModel.step.value ?: 0
        if (step > 5) {
            viewModel.previousStep()
            navController.navigateUp()
        } else {
            findNavController().navigateUp()
        }
    }
}
