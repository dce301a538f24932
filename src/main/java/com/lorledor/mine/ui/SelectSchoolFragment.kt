/*
 * Shows a searchable list of schools and returns the one the user taps to the previous screen.
 * ListAbility loads the list through the view model, with this fragment as the ListHost that
 * supplies the recycler view and the item binder. The search text is seeded from the "name"
 * argument before the list shows. A tap hides the keyboard, stores the school under the "school"
 * navigation result key, then navigates up, so the caller reads its choice from that key.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.binders.SchoolItemBinder
import com.lorledor.mine.databinding.FragmentSelectSchoolBinding
import com.lorledor.mine.viewmodel.SelectSchoolViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.EmptyBuilder
import app.keyboard.ActivityUtil
import listhost.ListHost
import app.util.findNavController
import app.party.support.whenEmpty
import app.res.DrawableIds
import app.ui2.dpToPixels
import app.ui2.getDrawable

class SelectSchoolFragment : BaseFragment<FragmentSelectSchoolBinding, SelectSchoolViewModel>(),
    ListHost {

    /**
     * The result is set before navigateUp2 so it is already stored when this destination is left,
     * and the keyboard is hidden first so it does not stay open over the previous screen.
     */
    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders += SchoolItemBinder {
            ActivityUtil.hideSoftInput(mBinding.root)
            findNavController().setNavigationResult("school", it)
            navigateUp2()
        }
    }

    override val recyclerView: RecyclerView
        get() = mBinding.schoolRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this) { setWhiteStyle() })

        // With no arguments or no "name" key, name is null and the search text is set to null.
        val name = arguments?.getString("name")
        viewModel.searchText.set(name)
        // Calling the watcher by hand passes the seeded name to the view model as if it had been
        // typed, with zero start, before and count.
        viewModel.textWatcher.onTextChanged(name, 0, 0, 0)
        ActivityUtil.clearFocus(requireActivity())

        // The keyboard's search action refreshes the list and hides the keyboard.
        mBinding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            val search = actionId == 3
            if (search) {
                viewModel.refresh(false)
                ActivityUtil.hideSoftInput(v)
            }
            search
        }
    }

    /**
     * Builds the empty state: a white empty icon, a blank main tip, a search-miss hint and no
     * button.
     */
    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        builder.whenEmpty {

            // The !! throws if the drawable cannot be resolved.
            iconDrawable(getDrawable(DrawableIds.common_icon_empty_white)!!)
            tip { text = "" }
            subTip {
                // the hint is only shown once something has been searched for
                (parent as View).visibility = if (mBinding.searchEditText.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = "没有找到相关的学校"
                (parent as View).translationY = -dpToPixels(90)
            }
            showButton = false
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
