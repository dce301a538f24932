package preview;

/**
 * Listener of the live page's camera.
 */
public interface CameraCallback {
}
