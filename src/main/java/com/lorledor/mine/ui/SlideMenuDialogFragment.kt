/*
 * Shows a side menu as a dialog. It uses the slideMenu style and is placed as a 240dp full-height
 * panel at the END edge under a transparent status bar. Its three entries open the setting route,
 * the message module, and the current user's party home page.
 */
package com.lorledor.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import extensions.setOnClick
import com.blankj.utilcode.util.ApiUtils
import com.navigation.navigation.navigateTo
import com.lorledor.common.viewmodel.EmptyViewModel
import com.lorledor.login_service.instance
import com.lorledor.mine.R
import com.lorledor.mine.databinding.DialogSlideMenuBinding
import com.lorledor.party.IPartyExport
import com.garvenix.feature.ui.BaseDialogFragment
import app.keyboard.StatusBarUtils
import app.im.MessageExportHolder
import app.util.findNavController
import app.ui2.dpToPixelsInt

class SlideMenuDialogFragment : BaseDialogFragment<DialogSlideMenuBinding, EmptyViewModel>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.slideMenu)
    }

    /**
     * Window settings are applied in onStart, once the dialog's window exists; when dialog or
     * window is null the whole block is skipped.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Laying the window out in screen and inset decor lets it extend under the status bar,
            // which is then made transparent.
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)

            StatusBarUtils.setTransparentStatusBar(it)
            it.setLayout(dpToPixelsInt(240), ViewGroup.LayoutParams.MATCH_PARENT)
            // Assigning attributes back hands the changed params to the window so the END gravity
            // takes effect.
            it.attributes = it.attributes.apply {
                gravity = Gravity.END
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mBinding.itemSetting.root.setOnClick {
            findNavController().navigateTo("http://mine/setting")
        }
        mBinding.itemServer.root.setOnClick {
            MessageExportHolder.messageExport.open(
                findNavController()
            )
        }
        mBinding.itemParty.root.setOnClick {
            // The !! throws if ApiUtils has no IPartyExport registered.
            ApiUtils.getApi(IPartyExport::class.java)!!
                .openUserHome(
                    findNavController(),
                    instance.getUserId()
                )
        }

    }
}
