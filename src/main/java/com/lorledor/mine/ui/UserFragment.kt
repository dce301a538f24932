package com.lorledor.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Transformations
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
import com.garvenix.feature.viewmodel.BaseViewModel
import extensions.setOnClick
import app.im.MessageExportHolder
import app.network.ResponseMessageMapper
import network.showErrorToast
import toolbar2.BarConfig
import views.setRelativeDrawables

class UserFragment : MineFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initButtons() {
        if (isSelf) {
            super.initButtons()
            return
        }
        with(binding as FragmentUserBinding) {
            stubLayout.apply {
                // viewStub is null once inflated, so repeated calls inflate only once.
                viewStub?.inflate()
                (binding as IncludeUserBtnBinding).apply {
                    tvMessage.setOnClick {
                        MessageExportHolder.messageExport.chat(
                            findNavController(),
                            viewModel.userIdTrigger.value ?: ""
                        )
                    }
                    subscribeBtn.setOnClick {
                        val value = viewModel.userHome.value?.peekContent()?.match
                        toggleSubscribe(this@UserFragment, value) {
                            // The empty observer only keeps the request's LiveData active for the
                            // view's lifetime.
                            viewModel.subscribe(it).showErrorToast().observe(viewLifecycleOwner) {
                            }
                        }
                    }
                }

            }
        }
    }

    override fun bindUser(home: UserHome) {
        super.bindUser(home)

        (binding as FragmentUserBinding)?.stubLayout?.binding?.let { b ->
            (b as? IncludeUserBtnBinding)?.let {
                it.state = home.match
            }
        }
    }

    override fun setBarConfig(config: BarConfig) {
        config.toolbar {
            icon.setTint(Color.WHITE)
        }
        // The white icon tint applies to every profile; the report menu is only for other users.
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
                            // Throws if userIdTrigger has no value when a report is submitted.
                            val data = AppRepository.repository.fetchPage(
                                viewModel.userIdTrigger.value!!,
                                it
                            )
                            Transformations.map(data, ResponseMessageMapper())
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
        // Back navigation hands the current match state to the previous screen under "SUBSCRIBE"
        // before leaving; it is null if the user home has not loaded.
        onBackPressed {
            findNavController().setNavigationResult(
                "SUBSCRIBE",
                viewModel.userHome.value?.peekContent()?.match
            )
            navigateUp2()
        }
    }


    override fun createViewModel(clazz: Class<*>): BaseViewModel = UserViewModel()


    /**
     * Evaluated once on first access and then fixed, so a later change to userIdTrigger does not
     * switch between own-profile and other-user layouts.
     */
    private val isSelf: Boolean by lazy {
        viewModel.userIdTrigger.value == instance.getUserId()
    }

    /**
     * Holds because createViewModel always returns a UserViewModel.
     */
    override val viewModel: UserViewModel
        get() = (super.viewModel as UserViewModel)
}
