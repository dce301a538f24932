/*
 * Serves both as a picker listener and as a face verification result handler, and in each role
 * reports through one stored single-argument callback. As a picker listener, kind 1 reads the
 * chosen entry from PickerData.items and passes it as an int, while any other kind passes the raw
 * index. As a result handler, it passes the user image string on success and null when
 * verification fails or no result arrives, showing toasts and logging details along the way. After
 * every result it clears the listener fields on the face verification SDK singleton.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import com.lorledor.sybero.SybeRoSdkKt;
import com.webank.facelight.api.WbCloudFaceVerifySdk;

import app.ui2.ToastHelper;
import app.ui2.ViewUtils;
import env.probe.FaceError;
import kotlin.jvm.functions.Function1;
import filelog.Logger2;
import picker.OptionsSelectListener;
import verify.FaceVerifyResult;
import kotlin.jvm.internal.Intrinsics;

public final class FaceVerifyListener implements OptionsSelectListener {
    public final int kind;
    public final Function1 callback;

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        switch (kind) {
            case 1:
                {
                    // the picked item is a number given as text
                    Function1 reAuthCallback = this.callback;
                    // Integer.parseInt throws NumberFormatException if the item text is not a
                    // plain integer, and the callback is then not reached.
                    reAuthCallback.invoke(Integer.parseInt(PickerData.items[options1]));
                    return;
                }
            default:
                {
                    Function1 reAuthCallback = this.callback;
                    reAuthCallback.invoke(options1);
                    return;
                }
        }
    }

    public void onFaceVerifyResult(FaceVerifyResult faceVerifyResult) {
        Function1 reAuthCallback = this.callback;
        String appId = SybeRoSdkKt.getAppId();
        if (faceVerifyResult != null) {
            if (faceVerifyResult.success) {
                Log.d("FaceVerifyDemoActivity", new StringBuilder("刷脸成功! Sign=").append(faceVerifyResult.sign).append("; liveRate=").append(faceVerifyResult.liveRate).append("; similarity=").append(faceVerifyResult.similarity).append("userImageString=").append(faceVerifyResult.userImageString).toString());
                ToastHelper.showToast("认证通过");
                // The image string is passed only here. Every other result path gives the callback
                // null.
                reAuthCallback.invoke(faceVerifyResult.userImageString);
            } else {
                FaceError faceError = (FaceError) faceVerifyResult.error;
                if (faceError != null) {
                    ViewUtils.logDebug(new StringBuilder("刷脸失败！domain=").append(faceError.domain).append(" ;code= ").append(faceError.code).append(" ;desc=").append(faceError.desc).append(";reason=").append(faceError.reason).toString());
                    // Comparison scores are logged only for errors from this domain.
                    if (Intrinsics.areEqual(faceError.domain, "WBFaceErrorDomainCompareServer")) {
                        ViewUtils.logDebug(new StringBuilder("对比失败，liveRate=").append(faceVerifyResult.liveRate).append("; similarity=").append(faceVerifyResult.similarity).toString());
                    }
                    // Every failure code except "41000" shows the mismatch toast. That code, like
                    // a null error, fails silently apart from the log.
                    if (!Intrinsics.areEqual(faceError.code, "41000")) {
                        ToastHelper.showToast("本人与照片不符");
                    }
                } else {
                    ViewUtils.logDebug("sdk返回error为空！");
                }
                reAuthCallback.invoke(null);
            }
        } else {
            ViewUtils.logDebug("sdk返回结果为空！");
            reAuthCallback.invoke(null);
        }
        // release the SDK's held references
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        Logger2.debug("WbCloudFaceVerifySdk", "release");
        if (sdk.resultListener != null) {
            sdk.resultListener = null;
        }
        if (sdk.faceVerifyListener != null) {
            sdk.faceVerifyListener = null;
        }
    }

    /**
     * kind selects the picker behaviour. Every branch stores the same callback, so kind has no
     * effect on what is stored.
     */
    public FaceVerifyListener(Function1 reAuthCallback, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.callback = reAuthCallback;
                return;
            }
            this.callback = reAuthCallback;
            return;
        }
        this.callback = reAuthCallback;
    }
}
