package com.webank.facelight.net.model.request.actlight;

/**
 * Light-check type chosen for this device.
 */
public class LiveStyleReq {
    public SelectData select_data;
}
