/*
 * Shows one party's details and runs the actions on it. onViewCreated passes the party id and the
 * parcelled PartyInfo from the arguments to PartyDetailViewModel. It then sets up the member and
 * photo lists and the toolbar and scroll listeners, and observes viewModel.partyInfo through
 * PartyDetailObserver. Each PartyDetailObserver gets its own code: 0 for partyInfo, 1 for delete
 * and 2 for publish. The tvQuit and tvAction handlers read viewModel.currentParty when clicked,
 * not when they are set up.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.navigation.fragment.findNavController
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.constant.FROM
import com.lorledor.common.dialog.verticalDialog
import com.lorledor.common.navigatePhotoView
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.observeProgress
import com.lorledor.home.databinding.DialogContentPartyApplyBinding
import com.lorledor.home.databinding.FragmentPartyDetailBinding
import com.lorledor.party.binder.PartyMemberBinder
import com.lorledor.party.binder.PartyPhotoBinder
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.viewmodel.PartyDetailViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.binding.setItemBinder
import app.mine.MineExports
import app.party.ApplyObserver
import app.party.PartyDetailObserver
import app.party.ScrollViewLayoutListener
import scroll.ScrollChangedListener
import extensions.setOnClick

class PartyDetailFragment : BaseFragment<FragmentPartyDetailBinding, PartyDetailViewModel>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /** The branch PartyDetailObserver takes, by PartyStatus.ordinal: 1 review, 6 enrolling, 5 started, 2 ended, 3 dissolved, 4 review failed. */
    object PartyStatusMap {
        @JvmField
        val `$SwitchMap$com$lorledor$party$entity$PartyStatus` = intArrayOf(1, 6, 5, 2, 3, 4)
    }

    /**
     * Read once from the arguments on first access, and null when there are no arguments or no
     * "party_id" key.
     */
    private val partyId: String? by lazy { arguments?.getString("party_id") }

    /**
     * A negative "key_from" maps to FROM.WHO_CARE, and a missing one gives 0. A non-negative value
     * must match some FROM.value, because first needs a match.
     */
    private val fromMine by lazy {
        val from = arguments?.getInt("key_from") ?: DEFAULT_VALUE
        val type = if (from >= 0) {
            FROM.values().first { it.value == from }
        } else {
            FROM.WHO_CARE
        }
        type == FROM.MINE
    }

    val deleteLabel = "删除组局"
    val dissolveLabel = "解散组局"
    val quitLabel = "退出组局"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PsnToolbarAbility(this))
        addAbility(
            ProgressAbility(
                requireContext()
            )
        )
        // Either value may be null, and setParty receives both.
        val partyIdFromArgument = partyId
        val partyInfo = arguments?.getParcelable<PartyInfo>("party_info")
        viewModel.setParty(partyIdFromArgument, partyInfo)

        mBinding.toolBar
            .addOnLayoutChangeListener(ScrollViewLayoutListener(this@PartyDetailFragment))

        mBinding.membersList.run {
            setItemBinder(this, PartyMemberBinder())
        }

        mBinding.imagesList.run {
            // A click passes the current party's img_urls, or an empty list when no party is
            // loaded, along with the clicked position and view.
            setItemBinder(this, PartyPhotoBinder { position, view ->
                findNavController().navigatePhotoView(
                    viewModel.currentParty?.img_urls ?: emptyList(),
                    position,
                    view)
            })
        }
        mBinding.scrollView.setOnScrollChangeListener(
            ScrollChangedListener(
                this@PartyDetailFragment
            )
        )
        mBinding.tvQuit.setOnClick {
            // The branch is chosen by comparing the button's current text with deleteLabel, so the
            // text set on tvQuit decides between deleting and quitting.
            val isDelete = mBinding.tvQuit.text == deleteLabel
            if (isDelete) {
                requireContext().verticalDialog(null) {
                    title = deleteLabel
                    message = "删除后不可恢复，确定删除组局吗？"
                    setConfirmButton("确定删除") {
                        viewModel.deleteParty()
                            .observeProgress(this@PartyDetailFragment, PartyDetailObserver(this@PartyDetailFragment, 1))
                        false
                    }
                    setCancelButton("再考虑一下")
                }
            } else {
                val party = viewModel.currentParty
                // is_quite is true only when a party is loaded and its self is 0. USERS lists the
                // user_id of every user whose owner is 0.
                navigateToRoute(
                    "http://party/quit_party",
                    bundleOf(
                        "party_id" to party?.party_id,
                        "is_quite" to (party != null && party.self == 0),
                        "USERS" to party?.users
                            ?.filter { it.owner == 0 }
                            ?.map { it.user_id },
                        "PARTY_TITLE" to party?.title
                    ))
            }
        }

        mBinding.tvAction.setOnClick {
            val id = viewModel.currentParty?.party_id
            // A null or empty party_id leads to publishing the party. Any other id opens the join
            // dialog.
            if (id.isNullOrEmpty()) {
                viewModel.publishParty()
                    .observe(viewLifecycleOwner,
                        PartyDetailObserver(this@PartyDetailFragment, 2))
            } else {
                val directJoin = viewModel.currentParty?.getDirectJoin() == true
                // directJoin gives mode 1 and the "确认入局" title, otherwise mode 2 and "入局申请".
                val mode = if (directJoin) 1 else 2
                val title = if (directJoin) "确认入局" else "入局申请"
                // The dialog's input is bound to this field, and the field is read only when "发送"
                // is confirmed. If nothing was typed, an empty string is sent.
                val saySomething = ObservableField<String>()
                requireContext().verticalDialog(
                    {
                        val container = DialogContentPartyApplyBinding
                            .inflate(layoutInflater, it, true)
                        container.saySomething = saySomething
                        // The dialog shows the first listed user, or null when the list is empty
                        // or missing.
                        container.user = viewModel.currentParty?.users?.firstOrNull()
                        container.root
                    }) {
                    this.title = title
                    setConfirmButton("发送") {
                        viewModel.joinParty(
                            MineExports.currentUserId()!!,
                            mode)
                            .observe(viewLifecycleOwner,
                                ApplyObserver(this@PartyDetailFragment,
                                    saySomething.get() ?: "",
                                    directJoin))
                        false
                    }
                }

            }
        }
        mBinding.blurLayout.setTargetView(mBinding.scrollView)
        viewModel.partyInfo.observe(lifecycleOwner,
            PartyDetailObserver(this@PartyDetailFragment, 0))
    }

    val isFromMine get() = fromMine
    /**
     * The top of bgBaseInfo is read once, on first access, and that value is kept.
     */
    val visibleTitleTargetHeight by lazy { mBinding.bgBaseInfo.top }
}
