/*
 * Binds voice messages into a list: each bubble's width grows with h, an animated drawable sits on
 * the sender's end side or the receiver's start side, and a countdown of seconds left runs while
 * playing. Playback state lives in each message's c field as a small JSON string (isPlay plus a
 * start time in milliseconds), written by writeExtra and read by parseExtra, so a recycled or
 * rebound row can resume its animation. onItemClick stops earlier playback through stopPlaying,
 * starts a MediaPlayer kept in MediaPlayerHolder, and records playingPosition and playingMessage.
 * convertContent and startUi then drive the row from that shared state.
 */
package com.lorledor.message.binders

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import keyboard.MediaFileUtils
import androidx.lifecycle.viewModelScope
import app.ui2.dpToPixelsInt
import app.ui2.setRelativeDrawables
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorledor.message.R
import com.lorledor.message.databinding.ItemVoiceMessageBinding
import com.lorledor.message.viewmodel.ConversationViewModel
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.v3_2
import io.rong.message.HQVoiceMessage
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaPlayerHolder

class HQVoiceMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ViewDataBinding, HQVoiceMessage>(viewModel, true) {
    /**
     * -1 means nothing is playing; stopPlaying resets it, and onItemClick sets it only after the
     * player has started.
     */
    private var playingPosition = -1 // 播放的Position

    /**
     * Kept alongside playingPosition so the playing row can be found again by reference if the
     * list shifts.
     */
    private var playingMessage: Message? = null

    private fun currentPlayingPosition(): Int {
        if (playingPosition > -1) {
            // Finds the playing message again by identity, so inserted or removed items don't
            // leave a stale index; if it is gone, indexOfFirst gives -1 and playback counts as
            // stopped.
            playingPosition = adapter.data.indexOfFirst { it === playingMessage }
        }
        return playingPosition
    }

    /**
     * 从额外携带数据中，解析出自定义数据
     *
     * @param message HQVoiceMessage
     * @return Pair<Boolean, Long> 是否播放中，开始播放的时间
     */
    private fun parseExtra(message: HQVoiceMessage): Pair<Boolean, Long> {
        // Reads c as the JSON that writeExtra builds, so c must already hold it; both values are
        // strings, and the duration key holds a start time in milliseconds, not a length.
        val map =
            Gson().fromJson(message.c, Map::class.java) as Map<String, String>
        // A missing isPlay key reads as false.
        val isPlaying = map["isPlay"].toBoolean()
        val startTimestamp = map["duration"]!!.toLong()
        return isPlaying to startTimestamp
    }

    /**
     * 写自定义数据到额外携带数据中
     *
     * @param message HQVoiceMessage
     * @param isPlaying Boolean
     */
    private fun writeExtra(message: HQVoiceMessage, isPlaying: Boolean) {
        // Playing stores the current time as the start; stopping stores 0, which
        // getRemainingDuration turns into 0 seconds left.
        message.c = "{" +
                "\"isPlay\":\"$isPlaying\"," +
                "\"duration\":\"${if (isPlaying) System.currentTimeMillis() else 0}\"" +
                "}"
    }

    override fun convertContent(
        binding: ViewDataBinding,
        holder: BaseViewHolder,
        content: MessageContent,
        message: Message
    ) {
        binding as ItemVoiceMessageBinding
        val voiceMsg = content as HQVoiceMessage
        binding.duration = voiceMsg.h
        binding.fromSender = message.e == Message.MessageDirection.SEND

        // The animation goes on the end side for sent messages and the start side for received
        // ones; getAnimationDrawable reads the same slot.
        binding.textView.setRelativeDrawables(
            start = if (binding.fromSender!!) 0 else R.drawable.item_voice_receiver_anim,
            end = if (binding.fromSender!!) R.drawable.item_voice_sender_anim else 0
        )

        // 根据语音时长动态设置宽度
        val lp = binding.root.layoutParams
        /**
         * 如果总体音频为60秒，给大小是200，按一秒增长宽度计算。计算最终宽度
         */
        lp.width = (((voiceMsg.h.toFloat() / 60) * (dpToPixelsInt(200) - dpToPixelsInt(
            70
        ))) + dpToPixelsInt(70)).toInt()
        // Width runs from 70dp at h = 0 to 200dp at h = 60; for h = 30 it is 70dp + 0.5 × 130dp =
        // 135dp.
        binding.root.layoutParams = lp

        // 如果是发送方，将文字置右
        binding.textView.gravity = if (binding.fromSender!!) Gravity.END else Gravity.START

        // Rebinding the playing row restarts its animation and countdown; because &&
        // short-circuits, parseExtra runs only for the row at the playing position.
        if (holder.adapterPosition == currentPlayingPosition() && parseExtra(voiceMsg).first) {
            // 正在播放中
            startUi(binding, voiceMsg)
        } else {
            // 重置数据
            binding.duration = voiceMsg.h
            with(getAnimationDrawable(binding)) {
                stop()
                selectDrawable(numberOfFrames - 1) // 设置为静态图（最后一张一般都是静态的）
            }

            writeExtra(voiceMsg, false) // 重置状态为未播放

            // 防止同位置View复用，因此将上一次的Job清除
            (binding.textView.tag as? Job)?.cancel()
        }
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return ItemVoiceMessageBinding.inflate(inflater, parent, false)
    }

    override fun onItemClick(
        binding: ViewDataBinding,
        content: MessageContent,
        position: Int,
        message: Message
    ) {
        binding as ItemVoiceMessageBinding
        val voiceMsg = content as HQVoiceMessage
        // Computed before stopPlaying, which clears the flag and the position; when true, the tap
        // only stops playback.
        val isSameAndIsPlaying = parseExtra(voiceMsg).first && position == currentPlayingPosition()

        stopPlaying(oldPlayingPosition = currentPlayingPosition()) // 停止之前的播放动画

        if (!isSameAndIsPlaying) {
            // Any player still held is released even when no row was marked playing.
            MediaPlayerHolder.player?.stop()
            MediaPlayerHolder.player?.release()
            MediaPlayerHolder.player = null
            // 如果是未播放状态，那么设为播放中
            if (!parseExtra(voiceMsg).first) {
                // A fresh start time makes the countdown begin from h; a flag that is already true
                // keeps its earlier start time.
                writeExtra(voiceMsg, true)
            }

            startUi(binding, voiceMsg)

            // 开始播放
            val url = MediaFileUtils.getLocalFile(voiceMsg.e)?.path
                ?: (voiceMsg.f?.toString() ?: "")
            // The url falls back from the local file found for e, to f as a string, then to an
            // empty string; prepare() runs synchronously on this thread.
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.apply {
                    setDataSource(url)
                    setOnCompletionListener {
                        // 播放完成后，停止动画播放并重置自定义数据
                        stopPlaying(oldPlayingPosition = currentPlayingPosition())
                    }
                    setOnPreparedListener(MediaPlayerHolder.onPreparedListener)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                // On failure the flag is reset and the row redrawn through convertContent's reset
                // branch; returning here leaves playingPosition at -1.
                mediaPlayer.release()
                writeExtra(voiceMsg, false)
                adapter.notifyItemChanged(position)
                return
            }
            // Stored only after start() succeeds, so stopPlaying and the next tap can release it.
            MediaPlayerHolder.player = mediaPlayer

            // 点击进行播放后，改为已读
            if (message.e == Message.MessageDirection.RECEIVE) {
                val receivedStatus = message.g
                // Runs once per message: once c is set to true, later taps skip this block.
                if (!receivedStatus.c) {
                    // 设置接收状态的标记位
                    receivedStatus.a = receivedStatus.a or 2
                    receivedStatus.c = true
                    // binding.root.parent.parent is passed as the row view, so the content layout
                    // must sit two levels below it.
                    updateUnreadDot(binding.root.parent.parent as View, message)

                    RongCoreClient.q_2.a.v(
                        message.d,
                        message.g,
                        v3_2(RongIMClient.k_2.a, null)
                    )
                }
            }
            // Set last, so a failed start never records a playing row.
            playingPosition = position
            playingMessage = message
        }
    }

    private fun getAnimationDrawable(binding: ItemVoiceMessageBinding): AnimationDrawable {
        // compoundDrawablesRelative is ordered start, top, end, bottom, so 2 is end and 0 is
        // start, matching setRelativeDrawables in convertContent.
        return binding.textView.compoundDrawablesRelative[if (binding.fromSender!!) 2 else 0] as AnimationDrawable
    }

    private fun getRemainingDuration(voiceMsg: HQVoiceMessage): Int {
        val voiceDuration = voiceMsg.h
        val startTimestamp = parseExtra(voiceMsg).second

        // Counts whole seconds: with h = 10, a start of 1000500 ms and now 1004200 ms, overTime =
        // 1004 − 1000 = 4, so 6 remain. A start of 0 gives a huge count, and max clamps the result
        // to 0.
        val overTime = (System.currentTimeMillis() / 1000 - startTimestamp / 1000).toInt()
        return max(0, voiceDuration - overTime)
    }

    /**
     * 开始播放中的UI展示（动画与剩余时间刷新）
     *
     * @param binding ItemVoiceMessageBinding
     * @param voiceMsg HQVoiceMessage
     */
    private fun startUi(binding: ItemVoiceMessageBinding, voiceMsg: HQVoiceMessage) {
        // 启动动画
        getAnimationDrawable(binding).apply { if (!isRunning) start() }

        // 剩余时间动态刷新
        binding.duration = getRemainingDuration(voiceMsg)
        // The listener below captures this variable itself, so on detach it cancels whichever Job
        // was assigned last, including the one launched below.
        var job: Job? = binding.textView.tag as? Job
        binding.root.run {
            if (ViewCompat.isAttachedToWindow(this)) {
                // Each call made while attached adds another listener, and each removes itself on
                // the first detach.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {}

                    override fun onViewDetachedFromWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        job?.cancel()
                    }
                })
            } else {
                job?.cancel()
            }
        }

        // Cancelling before launching keeps a rebound view from running two countdowns.
        job?.cancel()
        job = viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Ends when playback is marked stopped or the countdown reaches 0; the delay runs on
            // IO and the update on Main.
            while (parseExtra(voiceMsg).first && (binding.duration!! > 0)) {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                binding.duration = getRemainingDuration(voiceMsg)
            }
        }
        // Kept on the view so convertContent and the next startUi call can cancel it.
        binding.textView.tag = job
    }

    private fun stopPlaying(oldPlayingPosition: Int) {
        if (oldPlayingPosition > -1) {
            // Reads the old row's message by index, so the index must be current;
            // currentPlayingPosition supplies it.
            val oldContent = (adapter.data[oldPlayingPosition] as Message).m as HQVoiceMessage
            writeExtra(oldContent, false)
            // Rebinding the old row runs convertContent's reset branch, which stops its animation.
            adapter.notifyItemChanged(oldPlayingPosition)
            MediaPlayerHolder.player?.stop()
            MediaPlayerHolder.player?.release()
            MediaPlayerHolder.player = null
        }
        // Cleared even when nothing was playing.
        playingPosition = -1
        playingMessage = null
    }

}
