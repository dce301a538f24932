// Stand-in for the face SDK's camera library (wecamera, not published): where camera failures go.
package camerror;

import com.webank.mbank.wecamera.error.CameraException;

public class CameraErrorHolder {
    public static volatile CameraErrorCallback callback;

    public static void report(CameraException e) {
        CameraErrorCallback target = callback;
        if (target != null) {
            target.onError(e);
        }
    }
}
