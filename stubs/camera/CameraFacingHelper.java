// Stand-in for the face SDK's camera library (wecamera, not published): which camera runs, for a switch between them.
package camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class CameraFacingHelper {
    public CameraFacing cameraFacing;
    public CameraController camera;

    /** Told when a switch is done. */
    public interface SwitchListener {
    }

    public CameraFacingHelper(CameraFacing cameraFacing, CameraController camera) {
        this.cameraFacing = cameraFacing;
        this.camera = camera;
    }
}
