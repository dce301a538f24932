// Stand-in for the face SDK's camera library (wecamera, not published): once the new camera shows its preview, it is
// the one that runs.
package camera;

import com.webank.mbank.wecamera.config.CameraConfig;

import session.CameraDevice;
import session.CameraHandle;

public class SwitchStartListener implements CameraListener {
    private final CameraFacingHelper helper;
    private final CameraController next;
    private final CameraFacingHelper.SwitchListener listener;

    public SwitchStartListener(CameraFacingHelper helper, CameraController next, CameraFacingHelper.SwitchListener listener) {
        this.helper = helper;
        this.next = next;
        this.listener = listener;
    }

    @Override
    public void onCameraOpened(CameraDevice cameraDevice, CameraHandle cameraHandle, CameraConfig cameraConfig) {
    }

    @Override
    public void onPreviewStarted(CameraDevice cameraDevice) {
        helper.camera = next;
        next.setListener(null);
    }

    @Override
    public void onCameraClosed() {
    }
}
