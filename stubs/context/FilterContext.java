// Stand-in for the face SDK's camera library (wecamera, not published): what a setting is chosen for, the opened camera.
package context;

import android.hardware.Camera;

public interface FilterContext {
    Camera.CameraInfo info();
}
