// Stand-in for the face SDK's camera library (com.webank.mbank.wecamera, not published): which camera; b tells the front one.
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT(true),
    BACK(false);

    public final boolean b;

    CameraFacing(boolean front) {
        b = front;
    }
}
