// Stand-in for the face SDK's camera library (wecamera, not published): the rotate tag of the frames (1 upright,
// 3 turned 180, 5 and 7 turned 270 and 90 mirrored; 2, 4, 6, 8 their back-camera counterparts).
package settings;

public class CameraRotation {
    public static volatile int rotateTag = 1;
}
