/*
 * Handles the HTTP callbacks of the reflect-mode upload for a SybeRoFragment. On both success and
 * failure it dismisses and clears the fragment's exitDialog, then schedules the follow-up on the
 * preview layout's callbacks with a delay argument of 50. On success the response goes to
 * CompareResultCallback; on failure it records code 51100 and opens the failure page in the
 * network domain. onFinish deletes the recorded video when the SDK's isNetworkChecked flag is off.
 */
package app.sybero;

import android.app.Dialog;

import app.callback.Callbacks;
import com.blankj.utilcode.util.FileUtils;

import com.webank.facelight.net.GetGradeFaceCompareResult;
import com.webank.mbank.wehttp2.WeReq;

import dynamic.CommonUtils;

import filelog.Logger2;

import java.io.IOException;

public class UploadCallback implements WeReq.Callback {
    public final SybeRoFragment fragment;

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int code, String msg, IOException iOException) {
        Logger2.error(SybeRoFragment.TAG, "upload onFailed！" + msg);
        CommonUtils.trackCustomKvEvent(this.fragment.getActivity(), "facepage_upload_response", code + "+" + msg, null);
        SybeRoFragment sybeRoFragment = this.fragment;
        Dialog dialog = sybeRoFragment.exitDialog;
        // The field is nulled after dismissing, so no later path dismisses the same dialog again.
        if (dialog != null) {
            dialog.dismiss();
            sybeRoFragment.exitDialog = null;
        }
        sybeRoFragment.previewFrameLayout.callbacks.schedule(50, new Callbacks.Action() {
            @Override
            public void onSuccess() {
                SybeRoFragment fragment = UploadCallback.this.fragment;
                fragment.errorCode = "51100";
                // For example, code 500 with msg "timeout" gives "code=500msg=timeout", with no
                // separator between the two parts.
                fragment.errorMsg = new StringBuilder("code=").append(code).append("msg=").append(msg).toString();
                UploadCallback.this.fragment.failToResultPage("WBFaceErrorDomainCompareNetwork");
            }
        });
    }

    @Override
    public void onFinish() {
        Logger2.debug(SybeRoFragment.TAG, "upload onFinish!");
        // With isNetworkChecked false, the file at videoPath is deleted; with it true, the video
        // stays on disk.
        if (!this.fragment.sdk.isNetworkChecked) {
            Logger2.debug(SybeRoFragment.TAG, "standard mode,need delete origin video.");
            FileUtils.delete(this.fragment.videoPath);
        }
    }

    @Override
    public void onSuccess(WeReq weReq, Object response) {
        Logger2.debug(SybeRoFragment.TAG, "upload onSuccess");
        GetGradeFaceCompareResult.GetResultReflectModeResponse getResultReflectModeResponse = (GetGradeFaceCompareResult.GetResultReflectModeResponse) response;
        SybeRoFragment sybeRoFragment = this.fragment;
        Dialog dialog = sybeRoFragment.exitDialog;
        if (dialog != null) {
            dialog.dismiss();
            sybeRoFragment.exitDialog = null;
        }
        sybeRoFragment.previewFrameLayout.callbacks.schedule(50, new CompareResultCallback(this, getResultReflectModeResponse));
    }

    @Override
    public void onStart(WeReq weReq) {
    }

    public UploadCallback(SybeRoFragment liveFragment) {
        this.fragment = liveFragment;
    }
}
