// Stand-in for the face SDK's camera library (wecamera, not published): told when the camera fails.
package camerror;

import com.webank.mbank.wecamera.error.CameraException;

public interface CameraErrorCallback {
    void onError(CameraException e);
}
