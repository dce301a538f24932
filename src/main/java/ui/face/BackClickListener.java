/*
 * Handles the top-left back button on the face guide page. It logs and tracks the exit, sets
 * isCheckVideo on the WbCloudFaceVerifySdk held in activity.a, and reports a user-cancel failure
 * to faceVerifyListener when one is set. It then finishes the activity.
 */
package ui.face;

import android.view.View;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceGuideActivity;

import java.util.Properties;

import env.probe.FaceError;
import filelog.Logger2;
import dynamic.CommonUtils;
import verify.FaceVerifyResult;

public class BackClickListener implements View.OnClickListener {
    public final FaceGuideActivity activity;

    public BackClickListener(FaceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger2.debug("FaceGuideActivity", "左上角返回键，无上一页，退出授权sdk");

        CommonUtils.trackCustomKvEvent(
                activity.getApplicationContext(),
                "authpage_exit_self",
                "左上角返回",
                null
        );

        WbCloudFaceVerifySdk sdk = activity.a;

        // sdk.isCheckVideo is set before the callback check, so it is set even when no callback exists.
        sdk.isCheckVideo = true;

        // Abbruch durch den Nutzer als Ergebnis an den Callback melden
        if (sdk.faceVerifyListener != null) {

            // The result reports failure, carries the agreement number from the SDK input as sign,
            // and has no live rate.
            FaceVerifyResult result = new FaceVerifyResult(0);

            result.success = false;

            result.sign = sdk.inputData.agreementNo;

            result.liveRate = null;

            FaceError error = new FaceError(1);

            error.domain = "WBFaceErrorDomainNativeProcess";

            // The same code, 41000, is also the label of the tracking event below, so both values
            // need to stay aligned.
            error.code = "41000";

            error.desc = "用户取消";

            error.reason = "左上角返回键：用户授权中取消";

            result.error = error;

            Properties properties = new Properties();

            // Properties.setProperty rejects null values, so error.toString() must return a
            // non-null string here.
            properties.setProperty("errorDesc", error.toString());

            CommonUtils.trackCustomKvEvent(
                    activity.getApplicationContext(),
                    "facepage_returnresult",
                    "41000",
                    properties
            );

            activity.a.faceVerifyListener.onFaceVerifyResult(result);
        }

        // The activity finishes whether or not a listener was notified.
        activity.finish();
    }
}
