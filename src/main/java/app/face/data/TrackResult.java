/*
 * Bundles one frame's bytes and dimensions with the faces tracked in it.
 */
package app.face.data;

import com.tencent.youtu.YTFaceTracker;

/**
 * 检测结果
 */
public class TrackResult {

    public int width;
    public int height;
    public byte[] frame;
    public YTFaceTracker.TrackedFace[] faces;

}
