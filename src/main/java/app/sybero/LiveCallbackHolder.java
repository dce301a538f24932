package app.sybero;

import app.concurrent.AppExecutors;
import detect.LiveDetectCallback;

/**
 * 人脸活体进行回调的地方
 */
public class LiveCallbackHolder implements LiveDetectCallback {

    /**
     * Fragment the live-detect callbacks act on; set once in the constructor.
     */
    public final SybeRoFragment fragment;

    public LiveCallbackHolder(SybeRoFragment sybeRoFragment) {
        fragment = sybeRoFragment;
    }

    /**
     * The face was lost during the check: the page starts over on the main thread.
     */
    @Override
    public void onNoFace() {
        AppExecutors.mainHandler.post(new NoFaceResetTask(this));
    }
}
