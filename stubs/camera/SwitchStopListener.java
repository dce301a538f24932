// Stand-in for the face SDK's camera library (wecamera, not published): once the old camera is closed, opens the new one.
package camera;

import com.webank.mbank.wecamera.config.CameraConfig;

import session.CameraDevice;
import session.CameraHandle;

public class SwitchStopListener implements CameraListener {
    private final CameraFacingHelper helper;
    private final CameraController next;

    public SwitchStopListener(CameraFacingHelper helper, CameraController next) {
        this.helper = helper;
        this.next = next;
    }

    @Override
    public void onCameraOpened(CameraDevice cameraDevice, CameraHandle cameraHandle, CameraConfig cameraConfig) {
    }

    @Override
    public void onPreviewStarted(CameraDevice cameraDevice) {
    }

    @Override
    public void onCameraClosed() {
        next.open();
    }
}
