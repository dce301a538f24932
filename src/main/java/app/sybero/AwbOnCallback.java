/*
 * Camera parameter handler that sets the auto white balance lock; it keeps no host, and a failing
 * setter only prints its stack trace.
 */
package app.sybero;

import android.hardware.Camera;
import camera.CameraParamsHandler;
import camera.CameraState;

public class AwbOnCallback implements CameraParamsHandler {

    public AwbOnCallback(SybeRoFragment host) {
    }

    @Override
    public void apply(Camera.Parameters parameters, CameraState cameraState) {
        try {
            parameters.setAutoWhiteBalanceLock(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
