/*
 * Callback interface whose onFrame method is handed one PreviewFrame at a time by whoever drives
 * it.
 */
package app.camera;

public interface FrameCallback {
    void onFrame(PreviewFrame previewFrame);
}
