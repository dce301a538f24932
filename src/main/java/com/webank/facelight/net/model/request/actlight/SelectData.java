package com.webank.facelight.net.model.request.actlight;

/**
 * Light-check settings the flash request sends: the screen brightness to use.
 */
public class SelectData {
    public float brightness;

    public SelectData(float brightness) {
        this.brightness = brightness;
    }
}
