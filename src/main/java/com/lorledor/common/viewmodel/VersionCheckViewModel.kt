/*
 * Fetches the server's version record for the installed version code and, if that record marks an
 * update, shows an upgrade dialog whose button downloads the APK and passes the finished file to
 * the installer. checkUpdate runs the request in viewModelScope and hands its result to
 * showUpdateDialog, which then reports the update flag to the caller. The lazily created download
 * controller is shared by every dialog and is cleaned when the view model is cleared.
 */
package com.lorledor.common.viewmodel

import extensions.setOnClick
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.viewModelScope
import app.api.AppRepository
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.common.dialog.UpgradeDownloadAction
import com.lorledor.common.entity.Version
import com.garvenix.feature.viewmodel.BaseViewModel
import dialog.UpgradeDialogBuilder
import download.DownloadController
import kotlinx.coroutines.launch
import app.common.util.NoOpDismissListener

class VersionCheckViewModel : BaseViewModel() {

    /**
     * Lazy, but onCleared reads it, so clearing a view model that never downloaded still creates
     * the controller.
     */
    private val downloadManager by lazy {
        DownloadController {
            AppUtils.installApp(it)
        }
    }

    fun checkUpdate(
        context: Context,
        result: (isUpdate: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            AppRepository.repository.api.checkVersion(AppUtils.getAppVersionCode().toString()).let {
                showUpdateDialog(context, it, result, NoOpDismissListener.INSTANCE)
            }
        }
    }

    fun showUpdateDialog(
        context: Context,
        bean: Version?,
        result: (isUpdate: Boolean) -> Unit,
        listener: DialogInterface.OnDismissListener?
    ) {
        // A null version record shows nothing and never calls result.
        bean?.apply {

            // For example, is_update 0 shows no dialog and reports false.
            val isUpdate = is_update > 0

            if (isUpdate) {
                // 更新弹窗
                UpgradeDialogBuilder(context).apply {

                    val downloadAction: () -> Unit = {
                        val url = file_url
                        if ((url?.length ?: 0) > 5) {
                            downloadManager.run {
                                // For version 2.1 the file is named as the app name followed by
                                // _2.1.apk.
                                download(Utils.getApp(), file_url!!, "${AppUtils.getAppName()}_$version.apk")
                            }
                        }
                    }

                    subBinding.apply {
                        this.bean = bean
                        tvVersion.setOnClick(UpgradeDownloadAction(downloadAction, tvVersion))
                    }

                    // The close button appears only when type is "0".
                    binding.ivClose.visibility =
                        if ((type == "0")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    alertDialog.setOnDismissListener(listener)
                    binding.root.background = null
                    show()
                }
            }

            // This runs right after show(), not after the user acts on the dialog.
            result(isUpdate)
        }
    }

    override fun onCleared() {
        downloadManager.clean(Utils.getApp())
    }
}
