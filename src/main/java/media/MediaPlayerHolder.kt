package media

import android.media.MediaPlayer

internal object MediaPlayerHolder {

    /**
     * One player slot shared process-wide; null until a player is assigned.
     */
    var player: MediaPlayer? = null

    /** Playback is started by the caller right after prepare; nothing more is done once prepared. */
    val onPreparedListener = MediaPlayer.OnPreparedListener { }

}
