/*
 * Plain mutable holder for camera parameters: a Size2, rotation, facing, width, height and
 * quality, with no logic of its own.
 */
package app.camera;

import app.model.Size2;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class CameraSettings {
    public Size2 size;

    public int rotation;
    public CameraFacing facing;

    public int width;
    public int height;

    public int quality;
}
