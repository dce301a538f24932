package process;

import com.webank.facelight.process.c_2;

import app.face.data.TrackResult;

/**
 * Hands the faces of one frame to the detector.
 */
public class FrameResultHandler {
    private final c_2 detector;

    public FrameResultHandler(c_2 detector) {
        this.detector = detector;
    }

    public void handle(TrackResult result) {
        detector.onResult(result);
    }
}
