/*
 * Handles the back key on the verification result screen by reporting a FaceVerifyResult to the
 * SDK's listener and then finishing the hosting activity. The result is built from the host
 * fragment's stored sign, live rate and similarity. The fragment's verifySuccess flag chooses
 * between a success result with no error and a failure result that carries a FaceError. The
 * fragment's clicked flag is set on the first handled release, so later back presses return false
 * and are left to the system.
 */
package app.sybero;

import android.view.KeyEvent;
import android.view.View;

import app.callback.FaceVerifyListener;
import verify.FaceVerifyResult;

import app.bririlin.res.WbcfStringIds;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

import env.probe.FaceError;

public class BackKeyListener implements View.OnKeyListener {
    public final FaceResultFragment host;

    public BackKeyListener(FaceResultFragment fragment) {
        this.host = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String message;
        // Only the release (ACTION_UP, 1) of the back key (KEYCODE_BACK, 4) is handled; the
        // key-down event and any other key are returned unconsumed.
        if (event.getAction() != 1 || keyCode != 4) {
            return false;
        }
        FaceResultFragment faceResultFragment = this.host;
        if (faceResultFragment.clicked) {
            return false;
        }
        // The flag is set before the listener is notified, so a second release cannot report
        // twice.
        faceResultFragment.clicked = true;
        if (faceResultFragment.verifySuccess) {
            WbCloudFaceVerifySdk wbCloudFaceVerifySdk = faceResultFragment.sdk;
            // isCheckVideo is marked on the SDK before reporting on both the success and the
            // failure path.
            wbCloudFaceVerifySdk.isCheckVideo = true;
            FaceVerifyListener faceVerifyListener = wbCloudFaceVerifySdk.faceVerifyListener;
            if (faceVerifyListener != null) {
                FaceVerifyResult faceVerifyResult = new FaceVerifyResult(0);
                faceVerifyResult.success = true;
                faceVerifyResult.orderNo = wbCloudFaceVerifySdk.inputData.agreementNo;
                faceVerifyResult.sign = faceResultFragment.sign;
                faceVerifyResult.liveRate = faceResultFragment.liveRate;
                faceVerifyResult.similarity = faceResultFragment.similarity;
                faceVerifyResult.error = null;
                faceVerifyListener.onFaceVerifyResult(faceVerifyResult);
            }
            // A detached fragment has no activity to finish, so the event is consumed here to
            // avoid the finish call below.
            if (this.host.getActivity() == null) {
                return true;
            }
        } else if (faceResultFragment.getActivity() == null) {
            return true;
        } else {
            FaceResultFragment failedFragment = this.host;
            WbCloudFaceVerifySdk failedSdk = failedFragment.sdk;
            failedSdk.isCheckVideo = true;
            if (failedSdk.faceVerifyListener != null) {
                FaceVerifyResult failedResult = new FaceVerifyResult(0);
                failedResult.success = false;
                failedResult.orderNo = failedSdk.inputData.agreementNo;
                failedResult.sign = failedFragment.sign;
                failedResult.liveRate = failedFragment.liveRate;
                failedResult.similarity = failedFragment.similarity;
                FaceError faceError = new FaceError(1);
                // Codes 51100 and 51200 go to the network domain with a localized request-failure
                // text as desc. For example, faceCode "51100" yields the CompareNetwork domain and
                // the wbcf_request_fail text, while "11002" yields the CompareServer domain with
                // faceMsg as desc.
                if (failedFragment.faceCode.equals("51100") || this.host.faceCode.equals("51200")) {
                    faceError.domain = "WBFaceErrorDomainCompareNetwork";
                    FaceResultFragment networkFragment = this.host;
                    faceError.code = networkFragment.faceCode;
                    message = networkFragment.getResString(WbcfStringIds.wbcf_request_fail);
                } else {
                    faceError.domain = "WBFaceErrorDomainCompareServer";
                    FaceResultFragment serverFragment = this.host;
                    faceError.code = serverFragment.faceCode;
                    message = serverFragment.faceMsg;
                }
                faceError.desc = message;
                FaceResultFragment target = this.host;
                // reason always carries the raw faceMsg, whichever message was chosen.
                faceError.reason = target.faceMsg;
                failedResult.error = faceError;
                target.sdk.faceVerifyListener.onFaceVerifyResult(failedResult);
            }
        }
        this.host.getActivity().finish();
        return true;
    }
}
