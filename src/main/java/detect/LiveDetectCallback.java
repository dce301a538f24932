package detect;

/**
 * Told when the face is lost while the check runs.
 */
public interface LiveDetectCallback {
    void onNoFace();
}
