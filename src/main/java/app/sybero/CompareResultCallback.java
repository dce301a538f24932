/*
 * Interprets the reflect-mode upload response after UploadCallback schedules it. It decrypts enMsg
 * with AesCrypto into a CompareResult and copies the code, message, sign, scores and retry flag
 * onto the SybeRoFragment. It then opens either the success or the failure result page. Every
 * failure path records errorCode and errorMsg before calling failToResultPage, always with the
 * server error domain.
 */
package app.sybero;

import android.text.TextUtils;

import app.callback.Callbacks;
import app.crypto.AesCrypto;

import com.webank.facelight.net.GetGradeFaceCompareResult;
import com.webank.facelight.net.model.result.CompareResult;

import dynamic.CommonUtils;

import filelog.Logger2;

public class CompareResultCallback implements Callbacks.Action {
    public final UploadCallback parent;
    public final GetGradeFaceCompareResult.GetResultReflectModeResponse response;

    @Override
    public void onSuccess() {
        SybeRoFragment fragment;
        GetGradeFaceCompareResult.GetResultReflectModeResponse currentResponse = this.response;
        // With a null response or an empty enMsg there is nothing to decrypt, so the case is
        // recorded as 51200 and finished by the shared tail at the end.
        if (currentResponse == null || TextUtils.isEmpty(currentResponse.enMsg)) {
            Logger2.info(SybeRoFragment.TAG, "Reflect Mode upload failed! baseResponse or enMsg is null！");
            fragment = this.parent.fragment;
            fragment.errorCode = "51200";
            fragment.errorMsg = "Reflect Mode upload failed! baseResponse or enMsg is null！";
        } else {
            String enMsg = this.response.enMsg;
            try {
                CompareResult result = (CompareResult) AesCrypto.getInstance().decryptJson(enMsg, CompareResult.class);
                SybeRoFragment liveFragment = this.parent.fragment;
                // The code is stored as text, so code 0 becomes "0", which is the value the
                // success check below compares against.
                liveFragment.errorCode = String.valueOf(result.code);
                liveFragment.errorMsg = result.msg;
                CommonUtils.trackCustomKvEvent(liveFragment.getActivity(), "facepage_upload_response", this.parent.fragment.errorCode + "+" + this.parent.fragment.errorMsg, null);
                Logger2.info(SybeRoFragment.TAG, "Reflect Mode upload success! faceCode:" + this.parent.fragment.errorCode + "; faceMsg:" + this.parent.fragment.errorMsg + "; retry=" + result.retry);
                // The retry flag is overwritten only when the server sent one; otherwise the
                // fragment keeps its earlier value.
                if (result.retry != null) {
                    this.parent.fragment.retryFlag = result.retry;
                }
                liveFragment.sign = result.sign;
                liveFragment.liveRate = result.liveRate;
                liveFragment.similarity = result.similarity;
                // Missing scores are replaced with a fixed placeholder string, so later readers of
                // liveRate and similarity always get non-null text.
                if (liveFragment.liveRate == null) {
                    liveFragment.liveRate = "分数为空";
                }
                if (liveFragment.similarity == null) {
                    liveFragment.similarity = "分数为空";
                }
                String faceCode = liveFragment.errorCode;
                if (faceCode != null) {
                    // Only "0" counts as success; any other code goes to the failure page with the
                    // server's msg kept as errorMsg.
                    if (faceCode.equals("0")) {
                        Logger2.info(SybeRoFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                        SybeRoFragment.successToResultPage(this.parent.fragment);
                        return;
                    }
                    Logger2.info(SybeRoFragment.TAG, "Reflect Mode verify failed!");
                    this.parent.fragment.failToResultPage("WBFaceErrorDomainCompareServer");
                    return;
                }
                // This path returns before the shared tail, so the decrypted sign is not cleared
                // here.
                Logger2.error(SybeRoFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                liveFragment.errorCode = "51200";
                liveFragment.errorMsg = "Reflect Mode upload failed! faceCode is null!";
                liveFragment.failToResultPage("WBFaceErrorDomainCompareServer");
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.info(SybeRoFragment.TAG, new StringBuilder("Compare Result decry failed！").append(e.getMessage()).toString());
                SybeRoFragment failedFragment = this.parent.fragment;
                failedFragment.errorCode = "11002";
                failedFragment.errorMsg = new StringBuilder("Compare Result decry failed！ ").append(e.getMessage()).toString();
                fragment = this.parent.fragment;
            }
        }
        // This shared tail serves the empty-response and decryption-failure cases; sign is cleared
        // so the failure page receives no sign.
        fragment.sign = null;
        fragment.failToResultPage("WBFaceErrorDomainCompareServer");
    }

    public CompareResultCallback(UploadCallback uploadCallback, GetGradeFaceCompareResult.GetResultReflectModeResponse getResultReflectModeResponse) {
        this.parent = uploadCallback;
        this.response = getResultReflectModeResponse;
    }
}
