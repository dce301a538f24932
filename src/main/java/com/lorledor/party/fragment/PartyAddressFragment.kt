/*
 * Runs an address search screen: each text change in the edit field either clears the list or
 * passes the trimmed keyword to the view model and the row binder, then refreshes the list. The
 * keyword starts from the "address" argument, and the city comes from the observed user home. When
 * the binder calls back with a value, that value becomes the "address" navigation result and the
 * screen closes. The keyboard opens on entry and closes on the search action.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.home.databinding.FragmentPartyAddressBinding
import com.lorledor.party.binder.PartyAddressBinder
import com.lorledor.party.viewmodel.PartyAddressViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyState
import app.ui2.dpToPixels
import app.ui2.getDrawable
import android.view.inputmethod.EditorInfo
import app.party.support.whenEmpty
import app.keyboard.ActivityUtil
import listhost.ListHost
import app.mine.MineExports
import app.util.findNavController
import app.res.DrawableIds

class PartyAddressFragment : BaseFragment<FragmentPartyAddressBinding, PartyAddressViewModel>(), ListHost {


    /**
     * The result is set before navigating up, so it is already stored when this screen leaves the
     * back stack.
     */
    val binder = PartyAddressBinder {
        findNavController().setNavigationResult("address", it)
        navigateUp2()
    }

    override val recyclerView: RecyclerView
        get() = mBinding.addressList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化 Ability
        addAbility(ListAbility(viewModel, this))
        addAbility(PsnToolbarAbility(this, { setWhiteStyle() }))
        MineExports.mineExport.getUserHome().observe(viewLifecycleOwner) { home ->
            // A missing home or info clears the city.
            viewModel.city = home?.info?.city
        }
        // A missing "address" argument sets the keyword to null.
        viewModel.keyword.set(arguments?.getString("address"))

        mBinding.addressEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // For example, "   " trims to empty, so the items are cleared, EMPTY_DATA is shown and
            // no refresh runs. " park " becomes "park", which is set on both the view model and
            // the binder before refresh(), so the new results are drawn with the matching keyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val key = s?.trim()
                if (key.isNullOrEmpty()) {
                    viewModel.clearItems()
                    viewModel.emptyState.value = EmptyState.EMPTY_DATA
                } else {
                    viewModel.keyword.set(key.toString())
                    binder.keyword = key.toString()
                    viewModel.refresh()
                }
            }

        })

        mBinding.addressEdit.setOnEditorActionListener { v, actionId, _ ->
            // Only search hides the keyboard; other actions go on to the default handling.
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) ActivityUtil.hideSoftInput(v) }
        }
        // Focuses the field with the keyboard up, because nothing loads until a keyword is typed.
        ActivityUtil.showSoftInput(mBinding.addressEdit)

    }

    /**
     * Nothing loads on opening: the first search runs when a keyword is typed.
     */
    override fun shouldLoadOnResume(): Boolean = false


    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        // One shared binder draws every row, so its keyword change in onTextChanged affects all
        // rows.
        binders += binder
    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        builder.whenEmpty {
            // The `!!` throws if the drawable cannot be resolved.
            iconDrawable(getDrawable(DrawableIds.common_icon_empty_white)!!)
            subTip {
                // The tip's container is only shown once a keyword has been entered
                val parentView = parent as View
                // This checks the raw text, not the trimmed text, so whitespace-only input keeps
                // the tip visible.
                parentView.visibility =
                    if (mBinding.addressEdit.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                parentView.translationY = -dpToPixels(90)
                text = "没有找到相关的地点"
            }
        }

    }

}
