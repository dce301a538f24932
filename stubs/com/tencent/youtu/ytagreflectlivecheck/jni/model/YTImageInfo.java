// Stand-in for the face SDK's image model (YouTu, not available): one image of the check, Base64 of a JPEG.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

public class YTImageInfo {
    public String image;

    public YTImageInfo(String image) {
        this.image = image;
    }
}
