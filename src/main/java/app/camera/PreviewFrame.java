/*
 * Holds one preview frame's raw byte data together with its Size2 format, both stored exactly as
 * passed to the constructor.
 */
package app.camera;

import app.model.Size2;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class PreviewFrame {

    public Size2 format;
    public byte[] data;

    public PreviewFrame(Size2 format, byte[] data, int cameraWidth, int cameraHeight, CameraFacing facing) {
        this.format = format;
        this.data = data;
    }
}
