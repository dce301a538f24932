// Stand-in for the face SDK's camera library (com.webank.mbank.wecamera, not published): the settings the opened
// camera runs with; a() is the preview size.
package com.webank.mbank.wecamera.config;

import app.model.Size2;

public class CameraConfig {
    private final Size2 previewSize;
    public final String focusMode;

    public CameraConfig(Size2 previewSize, String focusMode) {
        this.previewSize = previewSize;
        this.focusMode = focusMode;
    }

    public Size2 a() {
        return previewSize;
    }
}
