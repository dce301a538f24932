/*
 * Performs the last step of the delayed-finish path. It marks isCheckVideo on the SDK, passes the
 * stored result to the SDK's listener if one is registered, and finishes the activity. The
 * tracking event is sent only while an activity is attached, but the listener is notified either
 * way.
 */
package app.sybero;

import app.callback.Callbacks;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

import dynamic.CommonUtils;

public class FinishCallback implements Callbacks.Action {
    public final DelayedFinishRunnable outer;

    public FinishCallback(DelayedFinishRunnable runnable) {
        this.outer = runnable;
    }

    @Override
    public void onSuccess() {
        SybeRoFragment fragment = outer.fragment;
        WbCloudFaceVerifySdk wbCloudFaceVerifySdk = fragment.sdk;
        wbCloudFaceVerifySdk.isCheckVideo = true;
        if (wbCloudFaceVerifySdk.faceVerifyListener != null) {
            if (fragment.getActivity() != null) {
                CommonUtils.trackCustomKvEvent(outer.fragment.getActivity(), "facepage_returnresult", "0", null);
            }
            DelayedFinishRunnable runnable = outer;
            runnable.fragment.sdk.faceVerifyListener.onFaceVerifyResult(runnable.callback);
        }
        // The activity is checked again before finishing, so a missing activity skips the finish
        // call instead of throwing.
        if (outer.fragment.getActivity() != null) {
            outer.fragment.getActivity().finish();
        }
    }
}
