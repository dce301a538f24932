// Stand-in for the face SDK's camera library (wecamera, not published): told the preview size once the camera runs.
package size;

public interface PreviewSizeListener {
    void onPreviewSize(int width, int height);
}
