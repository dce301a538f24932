/*
 * Converts the shared recorder's peak amplitude to decibels to choose a volume icon, skipping near
 * the time limit or when cancelled, and always reposts itself.
 */
package input

import com.lorledor.message.ui.view.VoiceInputView
import media.RecorderHolder
import kotlin.math.log10
import kotlin.math.min

/**
 * 每 100ms 按录音音量刷新一次音量图标
 */
class VoiceAmplitudeUpdater(private val view: VoiceInputView) : Runnable {

    override fun run() {
        if (!view.isNearTimeLimit() && !view.isCancelState) {
            val maxAmplitude = RecorderHolder.recorder?.maxAmplitude ?: 0
            // For example, amplitude 1000 gives 60, so the interpolator gets 0.6; its output times
            // 10 indexes the icons, clamped to the last.
            val ratio = if (maxAmplitude > 1) 20 * log10(maxAmplitude.toDouble()) else 0.0
            // 计算插值器位置
            val volumeIconIndex =
                (view.interpolator.getInterpolation(ratio.div(100).toFloat()) * 10).toInt()
            val volumeIcon = view.volumeIcons[min(view.volumeIcons.size - 1, volumeIconIndex)]
            view.bindingOf().ivIcon.setImageResource(volumeIcon)
        }
        view.postDelayed(this, 100)
    }
}
