/*
 * Holds a reference face for recognition: pixel bytes, a float point array, and a label set from
 * the path argument.
 */
package app.face.data;

/**
 *  识别参考人脸数据
 */
public class FaceData {

    public byte[] pixels;
    public float[] points;

    public FaceData(byte[] pixels, float[] points, String path) {
        this.pixels = pixels;
        this.points = points;
        this.label = path;
    }

    public String label;

}
