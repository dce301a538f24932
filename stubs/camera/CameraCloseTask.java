// Stand-in for the face SDK's camera library (wecamera, not published): closes a camera, on the camera thread.
package camera;

public class CameraCloseTask implements Runnable {
    private final CameraController camera;

    public CameraCloseTask(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        camera.close();
    }
}
