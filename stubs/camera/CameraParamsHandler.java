// Stand-in for the face SDK's camera library (wecamera, not published): a change to the camera's parameters.
package camera;

import android.hardware.Camera;

public interface CameraParamsHandler {
    void apply(Camera.Parameters parameters, CameraState cameraState);
}
