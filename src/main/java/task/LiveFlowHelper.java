/*
 * exit reports a cancellation: it marks the shared status finished, builds a failed result with
 * error 41000 and the caller's reason, logs a tracking event, hands the result to the SDK's
 * listener and finishes the activity.
 */
package task;

import android.app.Activity;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.process.FaceVerifyStatus;

import java.util.Properties;

import dynamic.CommonUtils;
import env.probe.FaceError;
import filelog.Logger2;
import verify.FaceVerifyResult;

/**
 * Ends a running live check from outside the page (the user left it): the app is told the user
 * cancelled, and the page closes.
 */
public class LiveFlowHelper {
    private final WbCloudFaceVerifySdk sdk;
    private final Activity activity;
    private final FaceVerifyStatus status;

    public LiveFlowHelper(WbCloudFaceVerifySdk sdk, Activity activity, FaceVerifyStatus status) {
        this.sdk = sdk;
        this.activity = activity;
        this.status = status;
    }

    public void exit(String reason) {
        // A check already marked finished, or a page already closing, returns at once, so a
        // repeated call reports nothing more.
        if (status.b == FaceVerifyStatus.FINISHED || activity.isFinishing()) {
            return;
        }
        Logger2.info("LiveFlowHelper", "exit: " + reason);
        // The status is set to finished before the listener runs, so an exit reached again from
        // inside the callback stops at the guard.
        status.a(FaceVerifyStatus.FINISHED);
        sdk.isCheckVideo = true;
        // With no listener set, nothing is reported, but the page still closes.
        if (sdk.faceVerifyListener != null) {
            FaceVerifyResult result = new FaceVerifyResult(0);
            result.success = false;
            result.orderNo = sdk.inputData == null ? null : sdk.inputData.agreementNo;
            FaceError error = new FaceError(1);
            error.domain = "WBFaceErrorDomainNativeProcess";
            error.code = "41000";
            error.desc = "用户取消";
            error.reason = reason;
            result.error = error;
            Properties properties = new Properties();
            properties.setProperty("errorDesc", error.toString());
            CommonUtils.trackCustomKvEvent(activity, "facepage_returnresult", "41000", properties);
            sdk.faceVerifyListener.onFaceVerifyResult(result);
        }
        activity.finish();
    }
}
