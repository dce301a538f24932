package media;

/**
 * The live check's video recording: where the video goes and the encoder while it records.
 */
public class MediaManager {
    public static final MediaManager instance = new MediaManager();

    /** Folder of the videos under the app's files. */
    public final String dirName = "/wbcf_video";
    public String videoPath;
    public volatile boolean recording;
    public MediaEncoder encoder;

    public synchronized void stopRecord() {
        recording = false;
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
    }
}
