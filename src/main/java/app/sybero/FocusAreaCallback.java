/*
 * Camera parameter handler that forces NV21 preview frames and, when the camera supports focus
 * areas, focuses on the rectangle of the host's head border view.
 */
package app.sybero;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import camera.CameraParamsHandler;
import camera.CameraState;
import filelog.Logger2;

import java.util.ArrayList;
import java.util.List;

public class FocusAreaCallback implements CameraParamsHandler {

    public final SybeRoFragment host;

    public FocusAreaCallback(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void apply(Camera.Parameters parameters, CameraState cameraState) {
        // NV21 is set on every camera, before and regardless of the focus-area check.
        parameters.setPreviewFormat(ImageFormat.NV21);

        if (parameters.getMaxNumFocusAreas() > 0) {
            Logger2.debug(SybeRoFragment.TAG, "camera support set FocusAreas");
            // The list holds one area, the border rectangle cast from float to int, weighted 900
            // on the Camera.Area weight scale that tops out at 1000.
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();

            //face rectangle
            Rect rect = new Rect((int) host.headBorderView.getBorderRect().left, (int) host.headBorderView.getBorderRect().top, (int)  host.headBorderView.getBorderRect().right,
                    (int)  host.headBorderView.getBorderRect().bottom);

            //add
            focusAreas.add(new Camera.Area(rect, 900));
            //assign
            parameters.setFocusAreas(focusAreas);
        }
    }
}
