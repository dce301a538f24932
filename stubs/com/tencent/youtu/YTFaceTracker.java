// Stand-in for the face SDK's face tracker (YouTu, native, not available). No model is loaded and no real face
// detection runs: a "face" is a region of the NV21 luma plane clearly brighter than the frame's mean, reported with its
// bounding box when it covers enough of the frame. A uniform frame has no face.
package com.tencent.youtu;

import android.content.res.AssetManager;
import android.graphics.Rect;

public class YTFaceTracker {

    public static class Param {
        /** Frames between two full detections; -1 stops detection (the reflect check owns the camera then). */
        public int detInterval = 1;
    }

    public static class TrackedFace {
        public Rect faceRect;
        /** Share of the frame the face covers, 0..1. */
        public float score;
    }

    private Param param = new Param();

    public YTFaceTracker(String modelDir, String configName) {
    }

    public YTFaceTracker(AssetManager assets, String modelDir, String configName) {
    }

    public static String getVersion() {
        return "stand-in 1.0";
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    /**
     * Faces in an NV21 frame of width x height: none, or the one bright region.
     */
    public TrackedFace[] track(byte[] nv21, int width, int height) {
        if (param.detInterval < 0 || nv21 == null || nv21.length < width * height || width <= 0 || height <= 0) {
            return new TrackedFace[0];
        }
        long sum = 0;
        for (int i = 0; i < width * height; i++) {
            sum += nv21[i] & 0xff;
        }
        int threshold = (int) (sum / (width * height)) + 40;
        int left = width, top = height, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((nv21[y * width + x] & 0xff) > threshold) {
                    count++;
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        float share = count / (float) (width * height);
        if (share < 0.02f) {
            return new TrackedFace[0];
        }
        TrackedFace face = new TrackedFace();
        face.faceRect = new Rect(left, top, right + 1, bottom + 1);
        face.score = share;
        return new TrackedFace[]{face};
    }
}
