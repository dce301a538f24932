/*
 * Holds a prepared FaceVerifyResult and, when run, schedules a FinishCallback on the preview
 * layout's callbacks with a delay argument of 50. The FinishCallback reports that result and
 * closes the activity.
 */
package app.sybero;

import verify.FaceVerifyResult;

public class DelayedFinishRunnable implements Runnable {
    public final SybeRoFragment fragment;
    public final FaceVerifyResult callback;

    public DelayedFinishRunnable(SybeRoFragment fragment, FaceVerifyResult faceVerifyResult) {
        this.fragment = fragment;
        this.callback = faceVerifyResult;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fragment.previewFrameLayout.callbacks.schedule(50, new FinishCallback(this));
    }
}
