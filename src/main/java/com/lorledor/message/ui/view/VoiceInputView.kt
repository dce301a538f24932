/*
 * Hold-to-talk button that records voice while pressed. A press, when voiceEnable is set, asks for
 * microphone permission, starts RecorderHolder and shows a volume dialog. Sliding up past the
 * view's height arms cancellation, and lifting or cancelling the touch ends the recording through
 * recordComplete. touchState, recording and recordStartTime are shared by the touch handler, the
 * permission callback and recordComplete, so a release that comes before permission is granted
 * keeps recording from starting. A 60-second limit is enforced through isNearTimeLimit.
 */
package com.lorledor.message.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AlertDialog

import im.PartSpec
import app.im.ResourceIds
import app.keyboard.FileHelper
import ui.showToast2
import com.blankj.utilcode.util.PermissionUtils
import com.noober.background.view.BLTextView
import com.lorledor.message.databinding.DialogVoiceVolunmBinding
import input.VoiceAmplitudeUpdater
import media.RecorderHolder
import kotlin.math.ceil

@SuppressLint("AppCompatCustomView")
class VoiceInputView(
    context: Context,
    set: AttributeSet?
) : BLTextView(context, set, 0) {

    /**
     * When false, a press shows a toast and the gesture is refused.
     */
    var voiceEnable: Boolean = false

    companion object {
        const val STATE_NONE = 0
    }

    /**
     * Raw Y of the press, compared with each move to detect the slide-up.
     */
    private var startY = 0f
    /**
     * Set while the finger is above the cancel threshold; a recording finished in this state is
     * deleted instead of reported.
     */
    private var cancelState = false
    val isCancelState get() = cancelState

    private var recordStartTime = 0L
    private var recording = false

    private val cancelTip = "手指上滑，取消发送"
    private val releaseTip = "松开手指，取消发送"

    val volumeIcons = arrayOf(
        ResourceIds.rc_ic_volume_0,
        ResourceIds.rc_ic_volume_1,
        ResourceIds.rc_ic_volume_2,
        ResourceIds.rc_ic_volume_3,
        ResourceIds.rc_ic_volume_4,
        ResourceIds.rc_ic_volume_5,
        ResourceIds.rc_ic_volume_6,
        ResourceIds.rc_ic_volume_7,
        ResourceIds.rc_ic_volume_8
    )

    val interpolator = AccelerateInterpolator(1f)

    /**
     * Receives whole seconds and the value RecorderHolder.stop passes back, only for a recording
     * that is long enough, not cancelled and whose file exists.
     */
    var recordCompleteListener: ((Pair<Int, String>) -> Unit)? = null

    var recordStartListener: (() -> Unit)? = null

    /**
     * Posted when recording starts and removed first thing in recordComplete.
     */
    private val volumeUpdater = VoiceAmplitudeUpdater(this)

    // 3 marks a touch that was released or cancelled
    private var touchState = STATE_NONE

    private val dialogBinding: DialogVoiceVolunmBinding by lazy {
        DialogVoiceVolunmBinding.inflate(LayoutInflater.from(context))
    }

    fun bindingOf() = dialogBinding

    /**
     * Built on first use. Back presses and outside touches cannot cancel it, so only
     * recordComplete dismisses it; the window is undimmed and laid out over the full screen.
     */
    private val dialog: AlertDialog by lazy {
        AlertDialog
            .Builder(context, PartSpec.bottomDialog)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create().apply {
                setCanceledOnTouchOutside(false)

                window?.apply {
                    setDimAmount(0f)
                    addFlags(Int.MIN_VALUE) // FLAG_DRAW_SYSTEM_BAR_BACKGROUNDS (0x80000000), absent from the API 35 classes the build compiles against
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
                }
            }
    }

    /**
     * Elapsed milliseconds, or 0 once recording has been cleared.
     */
    private val recordTime: Long
        get() = if (recording) System.currentTimeMillis() - recordStartTime else 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                if (!voiceEnable) {
                    "你已打过招呼，请耐心等待对方回复".showToast2()
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered to the view.
                    return false
                } else {
                    // Reset so that a release from an earlier gesture does not block this one.
                    touchState = 0
                    PermissionUtils.permission("MICROPHONE")
                        .callback(
                            object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    // The permission result can arrive after the finger was
                                    // lifted; starting then would leave a recording with no
                                    // release to end it.
                                    if (touchState == 3) {
                                        return
                                    }
                                    RecorderHolder.stop {
                                    }
                                    // Timing, the dialog and volume updates begin only inside the
                                    // start callback.
                                    RecorderHolder.start {
                                        recordStartListener?.invoke()
                                        recordStartTime = System.currentTimeMillis()
                                        recording = true

                                        dialog.show()
                                        post(volumeUpdater)
                                    }
                                }

                                override fun onDenied() {
                                }
                            }
                        ).request()
                }
            }

            MotionEvent.ACTION_MOVE -> {

                // Cancel when the finger is more than one view height above the press point, e.g.
                // height 120, pressed at 1500 and now at 1370 gives -130 < -120.
                if (event.rawY - startY < -(measuredHeight)) {
                    cancelState = true

                    // isNearTimeLimit also refreshes the countdown and may finish the recording;
                    // within the last 10 seconds the cancel icon is not set.
                    if (!isNearTimeLimit()) {
                        dialogBinding.ivIcon.setImageResource(ResourceIds.rc_ic_volume_cancel)
                    }
                    dialogBinding.tvTip.text = releaseTip
                } else {
                    cancelState = false

                    dialogBinding.apply {
                        tvTip.text = cancelTip
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                recordComplete()

                // Set after recordComplete, so any late permission callback sees that the gesture
                // is over.
                touchState = 3
            }

            else -> {
            }
        }


        return true
    }

    fun recordComplete() {
        // Volume updates stop even when nothing is recording.
        removeCallbacks(volumeUpdater)

        if (!recording) {
            return
        }

        // Minimum length in ms, later reused as the dismiss delay: 1000 keeps the too-short
        // warning visible, and 0 dismisses at once.
        var duration = 1000L
        val successful = recordTime > duration

        if (!successful) {
            dialogBinding.run {
                ivIcon.setImageResource(ResourceIds.rc_ic_volume_wraning)
                topLimit = 60000
                tvTip.text = "录音时间太短"
            }
        } else {
            duration = 0
        }

        RecorderHolder.stop {
            if (!successful || cancelState) {
                // Recordings that are too short or cancelled are deleted instead of reported.
                FileHelper.delete(FileHelper.getFile(it))
            } else {
                if (successful && FileHelper.exists(it)) {
                    // Seconds are truncated, e.g. 4900 ms reports 4.
                    recordCompleteListener?.invoke((recordTime / 1000).toInt() to it!!)
                }
            }
        }
        recording = false
        postDelayed({
            dialog.dismiss()
        }, duration)
    }

    /**
     * Writes the remaining seconds, rounded up, to topLimit: at 52300 ms elapsed, 7700 ms remain,
     * shown as 8, and the result is true. At or past 60000 ms it finishes the recording.
     */
    fun isNearTimeLimit(): Boolean {
        val time = 60000 - recordTime
        dialogBinding.topLimit = ceil(time.toDouble() / 1000).toInt()

        if (time <= 0) {
            recordComplete()
        }
        return time <= 10 * 1000
    }
}
