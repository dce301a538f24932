// Stand-in for the face SDK's camera library (wecamera, not published): the camera as its listeners see it.
package session;

public interface CameraDevice {
}
