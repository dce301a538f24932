/*
 * Builds a list screen whose toolbar title and target text switch on the isQuit argument.
 * Arguments are read lazily, and onViewCreated adds progress, toolbar and list abilities, handing
 * the party id and flag to the view model before the list ability is added. The one item binder
 * opens a confirmation dialog whose value starts viewModel.quit, and QuitReasonObserver observes
 * the result.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.party.QuitReasonObserver

import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.home.databinding.FragmentQuitPartyBinding
import com.lorledor.party.binder.PartyQuiteBinder
import com.lorledor.party.dialog.QuitPartyConfirmDialog
import com.lorledor.party.viewmodel.QuitPartyViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder

import listhost.ListHost

class QuitPartyFragment :
    BaseFragment<FragmentQuitPartyBinding, QuitPartyViewModel>(),
    ListHost {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val partyId by lazy { arguments?.getString("party_id") }

    val partyTitle by lazy { arguments?.getString("PARTY_TITLE") }

    /**
     * getBoolean gives false for a missing key, so this is null only when arguments is null, and
     * every !! on it then throws.
     */
    val isQuit by lazy { arguments?.getBoolean("is_quite") }

    val users by lazy { arguments?.getStringArrayList("USERS") }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders.add(PartyQuiteBinder {
            // The dialog's result value goes both to quit and to the observer, so the observer
            // sees the same value the request was made with.
            QuitPartyConfirmDialog.show(requireContext(), isQuit!!) {
                viewModel.quit(it).observe(
                    this@QuitPartyFragment.lifecycleOwner,
                    QuitReasonObserver(this@QuitPartyFragment, it)
                )
            }
        })
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        addAbility(ProgressAbility(requireContext()))
        addAbility(PsnToolbarAbility(this, {
            setWhiteStyle()
            toolbar {
                title = if (isQuit!!) "退出组局" else "解散组局"
            }
        }))
        viewModel.apply {
            partyId = this@QuitPartyFragment.partyId!!
            isOrganizer = isQuit!!
        }
        addAbility(ListAbility(viewModel, this))
        mBinding.targetText = if (isQuit!!) "退出" else "解散"
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView
}
