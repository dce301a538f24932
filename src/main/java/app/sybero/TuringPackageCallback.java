/*
 * Handles the send-Turing-package request by logging only. On failure it writes the error type,
 * code and message through LogUtil, and on success it writes a debug line. onStart and onFinish do
 * nothing, so the request's outcome changes no fragment state.
 */
package app.sybero;

import com.webank.facelight.net.SendTuringPackage;
import com.webank.mbank.wehttp2.WeReq;

import app.evretro.support.LogUtil;

import filelog.Logger2;

import java.io.IOException;

public class TuringPackageCallback implements WeReq.Callback {

    public TuringPackageCallback(SybeRoFragment fragment) {
    }

    @Override // com.webank.mbank.wehttp2.WeReq.Callback
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int code, String msg, IOException iOException) {
        LogUtil.appendAndLog(new StringBuilder().append("sendTuringPackage onFailed:").append(errType).append(",code=").append(code).append(",s="), msg, SybeRoFragment.TAG);
    }

    @Override // com.webank.mbank.wehttp2.WeReq.Callback
    public void onFinish() {
    }

    @Override // com.webank.mbank.wehttp2.WeReq.Callback
    public void onSuccess(WeReq weReq, Object response) {
        Logger2.debug(SybeRoFragment.TAG, "sendTuringPackage onSuccess");
        SendTuringPackage.GetFaceCompareTypeResponse getFaceCompareTypeResponse = (SendTuringPackage.GetFaceCompareTypeResponse) response;
    }

    @Override // com.webank.mbank.wehttp2.WeReq.Callback
    public void onStart(WeReq weReq) {
    }
}
