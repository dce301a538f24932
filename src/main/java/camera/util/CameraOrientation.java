package camera.util;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class CameraOrientation {
    // Combines the sensor orientation and the display rotation; the two facings use different formulas.
    public static int computeRotation(CameraFacing mFacing, int sensorOrientation, int displayRotation) {
        // Display 90 and sensor 270 give 0 when mFacing.b is set, otherwise 180.
        if (mFacing.b) {
            return (360 - ((displayRotation + sensorOrientation) % 360)) % 360;
        } else {
            return (sensorOrientation - displayRotation + 360) % 360;
        }
    }

}
