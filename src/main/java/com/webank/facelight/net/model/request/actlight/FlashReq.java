package com.webank.facelight.net.model.request.actlight;

import com.tencent.youtu.ytagreflectlivecheck.jni.model.ReflectColorData;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.YTImageInfo;

/**
 * Images and light-check data of one live check, as uploaded for the compare.
 */
public class FlashReq {
    public String colorData;
    public SelectData liveSelectData;
    public ReflectColorData reflectData;
    public YTImageInfo liveImage;
    public YTImageInfo eyeImage;
    public YTImageInfo mouthImage;
}
