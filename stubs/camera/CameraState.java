// Stand-in for the face SDK's camera library (wecamera, not published): one opened camera, its id and facing.
package camera;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import context.FilterContext;
import session.CameraHandle;

public class CameraState implements CameraHandle, FilterContext {
    public final Camera camera;
    public final int cameraId;
    public final CameraFacing facing;
    private final Camera.CameraInfo info = new Camera.CameraInfo();

    public CameraState(Camera camera, int cameraId, CameraFacing facing) {
        this.camera = camera;
        this.cameraId = cameraId;
        this.facing = facing;
        Camera.getCameraInfo(cameraId, info);
    }

    @Override
    public Camera.CameraInfo info() {
        return info;
    }
}
