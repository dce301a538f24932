/*
 * Runnable that shows a retry-or-quit confirm dialog on the host, creating it on first use and
 * storing it in host.loadingDialog. Confirm sets host.isTryAgain and moves faceVerifyStatus to
 * state 1; cancel returns the failure through host.returnFailResult with the details this runnable
 * was built with.
 */
package app.sybero;

import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfStringIds;
import dialog.ConfirmDialog;

public class ShowRetryDialogRunnable implements Runnable {
    public final SybeRoFragment host;
    public final String title;
    public final String message;
    public final String errorCode;
    public final String errorMsg;
    public final String showMsg;

    @Override
    public void run() {
        // The dialog is built only once; later runs reuse it, keeping the first title, message and
        // error details.
        if (host.loadingDialog == null) {
            if (host.getActivity() == null) {
                return;
            }
            // Any open exit dialog is dismissed and cleared first, so the two dialogs never show
            // together.
            if (null !=  host.exitDialog) {
                 host.exitDialog.dismiss();
                 host.exitDialog = null;
            }
             host.loadingDialog = new ConfirmDialog(host.getActivity(), host.sdk.A);
            host.loadingDialog.title = title;
            host.loadingDialog.message = message;
            host.loadingDialog.confirmText = host.getStringRes(WbcfStringIds.wbcf_try_again);
            host.loadingDialog.cancelText = host.getStringRes(WbcfStringIds.wbcf_no_try);

            host.loadingDialog.getWindow().setBackgroundDrawableResource(WbcfColor.wbcf_translucent_background);
             host.loadingDialog.listener = new ConfirmDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    if (null !=  host.loadingDialog) {
                         host.loadingDialog.dismiss();
                    }
                     host.isTryAgain = true;
                     host.faceVerifyStatus.setState(1);
                }

                @Override
                public void onCancel() {
                     host.returnFailResult(errorCode, errorMsg, message, showMsg);
                }
            };
        }
        // This check runs on both the new and the reused path; showing a dialog window for a
        // finishing activity can throw WindowManager.BadTokenException.
        if (host.getActivity() == null || host.getActivity().isFinishing()) {
            return;
        }
         host.loadingDialog.show();
    }

    public ShowRetryDialogRunnable(SybeRoFragment host, String title, String message, String errorCode, String errorMsg, String showMsg) {
        this.host = host;
        this.title = title;
        this.message = message;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.showMsg = showMsg;
    }
}
