package media

import android.media.MediaRecorder

internal object RecorderHolder {

    var recorder: MediaRecorder? = null

    /**
     * Set before prepare and start, so it stays set even if they throw.
     */
    var outputPath: String? = null

}
