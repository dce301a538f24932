// Stand-in for the face SDK's camera library (com.webank.mbank.wecamera, not published): how the preview fills its view.
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER,
    FIT_CENTER
}
