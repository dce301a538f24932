// Stand-in for the face SDK's light-reflection live check (YouTu, native, not available). The check reads how the
// face reflects a sequence of screen colours, which needs the native analysis: here it can only report that it can't
// run, through the start callback, so a reflection check ends in the live page's error path.
package com.tencent.youtu.ytagreflectlivecheck;

import android.content.Context;
import android.hardware.Camera;

import com.webank.facelight.net.model.request.actlight.LiveStyleReq;
import com.webank.facelight.net.model.request.actlight.SelectData;

public class YTAGReflectLiveCheckInterface {

    /** Told when a started check fails: code, message, detail. */
    public interface e_2 {
        void a(int code, String message, String detail);
    }

    public interface LiveCheckTypeCallback {
        void onSuccess(LiveStyleReq liveStyleReq);
    }

    /** Listener of a running check. */
    public interface ReflectCheckListener {
    }

    private static String model;
    private static ReflectCheckListener listener;

    public static int initModel(String name) {
        model = name;
        return 0;
    }

    public static void setReflectListener(ReflectCheckListener reflectListener) {
        listener = reflectListener;
    }

    /** The check type for this device: full screen brightness. */
    public static void getLiveCheckType(Context context, LiveCheckTypeCallback callback) {
        LiveStyleReq req = new LiveStyleReq();
        req.select_data = new SelectData(1.0f);
        callback.onSuccess(req);
    }

    public static void start(Context context, Camera camera, int rotateTag, String colorData, e_2 callback) {
        if (model == null) {
            callback.a(1, "model not loaded", "initModel was not called");
        } else {
            callback.a(3, "reflection analysis unavailable", "no native light-reflection analysis in this build");
        }
    }

    public static void cancel() {
    }

    public static void releaseModel() {
        model = null;
        listener = null;
    }
}
