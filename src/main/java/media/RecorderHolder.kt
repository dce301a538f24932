package media

import android.media.MediaRecorder

internal object RecorderHolder {

    var recorder: MediaRecorder? = null

    /**
     * Set before prepare and start, so it stays set even if they throw.
     */
    var outputPath: String? = null

    /** Starts recording (HQ voice, m4a) with the shared recorder; onStarted runs once it records. */
    fun start(onStarted: () -> Unit) = RecordStartCallback(false, onStarted).onGranted()

    /** Stops a running recording and hands its file's path on; with none running the path is still given. */
    fun stop(onStopped: (String?) -> Unit) {
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // nothing was recording
        }
        recorder?.reset()
        onStopped(outputPath)
    }

}
