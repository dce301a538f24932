/*
 * Configures and starts microphone recording once a permission check grants access, choosing
 * narrow-band AMR or AAC in an MPEG-4 container by useAmr. It reuses the recorder kept in
 * RecorderHolder and stores the output path there, so RecorderHolder.stop can later stop that
 * recorder and report the file. A denied permission does nothing.
 */
package media

import com.blankj.utilcode.util.Utils
import android.media.MediaRecorder
import android.text.format.DateFormat
import com.blankj.utilcode.util.PermissionUtils
import app.keyboard.FileHelper
import java.util.Calendar

internal class RecordStartCallback(
    val useAmr: Boolean,
    val onStarted: () -> Unit
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        // Reuse the shared recorder, creating it on first use
        val recorder = RecorderHolder.recorder ?: MediaRecorder().also {
            RecorderHolder.recorder = it
        }
        try {
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                // MediaRecorder requires the source, then the output format, then the encoder, all
                // before prepare.
                setOutputFormat(if (useAmr) MediaRecorder.OutputFormat.AMR_NB else MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(if (useAmr) MediaRecorder.AudioEncoder.AMR_NB else MediaRecorder.AudioEncoder.AAC)
                setAudioChannels(1)
                if (useAmr) {
                    setAudioSamplingRate(8000)
                    setAudioEncodingBitRate(7950)
                } else {
                    setAudioSamplingRate(44100)
                    setAudioEncodingBitRate(192000)
                }
                var absolutePath =
                    DateFormat.format("yMMdd", Calendar.getInstance()).toString() + ".m4a"
                val element = Utils.getApp().getExternalFilesDir("voice")
                FileHelper.createDirIfMissing(element)
                absolutePath = element?.path + "/$absolutePath"
                RecorderHolder.outputPath = absolutePath
                setOutputFile(absolutePath)
                prepare()
                start()
                onStarted()
            }
        } catch (e: Exception) {
            // Any failure during setup, prepare or start is only logged, and onStarted is then
            // never called.
            e.printStackTrace()
        }
    }

    override fun onDenied() {
    }
}
