/*
 * Shows a user's profile screen on top of the parent fragment and adds extra actions only when the
 * profile belongs to someone other than the logged-in user. The isSelf check compares the view
 * model's user id with the logged-in id, and initButtons and setBarConfig use it to decide whether
 * to add the chat and subscribe buttons and the report menu. bindUser pushes each loaded home's
 * match state into the inflated button binding. The back handler returns the latest match value to
 * the previous destination under "SUBSCRIBE" before navigating up.
 */
package com.lorledor.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.api.AppRepository
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.picker.ReportDialog
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.toggleSubscribe
import com.lorledor.login_service.instance
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentUserBinding
import com.lorledor.mine.databinding.IncludeUserBtnBinding
import com.lorledor.mine.entity.UserHome
import com.lorledor.mine.viewmodel.UserViewModel
import com.lorledor.mine.viewmodel.MineViewModel
import com.lorledor.mine.viewmodel.SubscribeResultHandler
import app.party.support.doOnSuccess
import extensions.setOnClick
import app.im.MessageExportHolder
import app.network.ResponseMessageMapper
import app.network.showErrorToast
import toolbar2.BarConfig
import app.ui2.setRelativeDrawables

class UserFragment : MineFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * For other users, inflates the button stub and wires two clicks. Chat opens with the current
     * user id, or an empty string when there is none. Subscribe toggles based on the current match
     * value.
     */
    override fun initButtons() {
        if (isSelf) {
            super.initButtons()
            return
        }
        // The binding's own viewModel would shadow the fragment's.
        val viewModel = viewModel
        with(mBinding) {
            stubLayout.apply {
                viewStub?.inflate()
                (binding as IncludeUserBtnBinding).apply {
                    actionText.setOnClick {
                        MessageExportHolder.messageExport.chat(
                            findNavController(),
                            viewModel.userIdTrigger.value ?: ""
                        )
                    }
                    subscribeButton.setOnClick {
                        val value = viewModel.userHome.value?.data?.match
                        this@UserFragment.toggleSubscribe(value) {
                            // The result is observed with an empty body only so the LiveData chain
                            // runs. Errors appear as a toast, and on success
                            // SubscribeResultHandler receives the chosen value.
                            showErrorToast(viewModel.subscribe(it).doOnSuccess(SubscribeResultHandler(viewModel, it))).observe(viewLifecycleOwner) {
                            }
                        }
                    }
                }

            }
        }
    }

    override fun bindUser(home: UserHome) {
        super.bindUser(home)

        // The stub binding exists only after initButtons inflates it for another user. The safe
        // cast skips the case where no IncludeUserBtnBinding is present.
        mBinding.stubLayout.binding?.let { b ->
            (b as? IncludeUserBtnBinding)?.let {
                it.state = home.match
            }
        }
    }

    override fun setBarConfig(config: BarConfig) {
        // The white tint applies to every profile, but the menu below is added only for other
        // users.
        config.toolbar {
            icon.setTint(Color.WHITE)
        }
        if (isSelf) {
            return
        }
        config.toolbar {
            menu {
                gravity = Gravity.CENTER
                setRelativeDrawables(R.drawable.ic_menu_more)

                setOnClick {
                    MenuSheetDialog.showTexts(
                        requireContext(),
                        arrayListOf("举报并拉黑"),
                        null
                    ) { _, _ ->
                        ReportDialog.show(requireContext()) {
                            // Sends the text entered in the report dialog together with the viewed
                            // user's id, which must be non-null at this point.
                            val data = AppRepository.repository.fetchPage(
                                viewModel.userIdTrigger.value!!,
                                it
                            )
                            // The map step and the empty observer are what activate the request
                            // and its response mapping.
                            data.map(ResponseMessageMapper<String, String>()::apply)
                                .observe(viewLifecycleOwner) {
                                }
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressed {
            // The match value is null if the home data has not loaded yet, and that null is still
            // passed back.
            findNavController().setNavigationResult(
                "SUBSCRIBE",
                viewModel.userHome.value?.data?.match
            )
            navigateUp2()
        }
    }


    override fun createViewModel(c: Class<MineViewModel>): MineViewModel = UserViewModel()


    /**
     * Computed once, on first access, from whatever user id is set at that moment.
     */
    private val isSelf: Boolean by lazy {
        viewModel.userIdTrigger.value == instance.getUserId()
    }

    /**
     * This cast holds because createViewModel always returns a UserViewModel.
     */
    override val viewModel: UserViewModel
        get() = (super.viewModel as UserViewModel)
}
