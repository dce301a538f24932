// Stand-in for the face SDK's camera library (wecamera, not published): the camera's life, told on its own thread.
package camera;

import com.webank.mbank.wecamera.config.CameraConfig;

import session.CameraDevice;
import session.CameraHandle;

public interface CameraListener {
    void onCameraOpened(CameraDevice cameraDevice, CameraHandle cameraHandle, CameraConfig cameraConfig);

    void onPreviewStarted(CameraDevice cameraDevice);

    void onCameraClosed();
}
