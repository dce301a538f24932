/*
 * Camera parameter handler that clears the auto white balance lock; it keeps no host, and any
 * exception from the setter is printed and swallowed.
 */
package app.sybero;

import android.hardware.Camera;
import camera.CameraParamsHandler;
import camera.CameraState;

public class AwbOffCallback implements CameraParamsHandler {

    public AwbOffCallback(SybeRoFragment host) {
    }

    @Override
    public void apply(Camera.Parameters parameters, CameraState cameraState) {
        try {
            parameters.setAutoWhiteBalanceLock(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
