/*
 * Two endless suspending loops send Unit into a SendChannel as ticks until the calling coroutine
 * is cancelled: fixedDelayTicker waits after each send returns, while fixedPeriodTicker plans each
 * send against System.nanoTime.
 */
package app.common.queue

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

object TickerLoops {
    /**
     * Fixed delay 语义：
     * - initialDelay 只作用于首次
     * - 后续：上一次发送完成（send() 返回）后，再 delay([delayMillis])
     */
    suspend fun fixedDelayTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
        delay(initialDelayMillis)
        while (true) {
            channel.send(Unit)
            delay(delayMillis)
        }
    }

    /**
     * Fixed rate 语义：
     * - initialDelay 只作用于首次
     * - periodMillis 表示期望的“周期”长度（用 nanoTime 计划下一次发送时间）
     *
     * 注意：如果已经错过了计划时刻，会跳过错过的周期，对齐到“下一次最近的未来时刻”。
     */
    suspend fun fixedPeriodTicker(periodMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>) {
        var nextTime = System.nanoTime() + initialDelayMillis.milliseconds.inWholeNanoseconds
        delay(initialDelayMillis)

        val periodNanos = periodMillis.milliseconds.inWholeNanoseconds
        nextTime += periodNanos

        channel.send(Unit)

        while (true) {
            val now = System.nanoTime()
            var waitNanos = (nextTime - now).coerceAtLeast(0L)
            // If the planned time has passed, e.g. 250 ms late with a 100 ms period, the wait is
            // 100 - 250 % 100 = 50 ms and nextTime becomes now + 50 ms; a zero period skips this
            // branch, which avoids a modulo by zero.
            if (waitNanos == 0L && periodNanos != 0L) {
                // 对齐到下一次最近的未来时刻（跳过错过的周期）
                waitNanos = periodNanos - (now - nextTime) % periodNanos
                nextTime = now + waitNanos
                // 以毫秒粒度等待
                delay(waitNanos.nanoseconds.inWholeMilliseconds)
            }
            else {
                delay(waitNanos.nanoseconds.inWholeMilliseconds)
            }
            // The plan advances before send, so time spent blocked in send shortens the next wait.
            nextTime += periodNanos
            channel.send(Unit)
        }
    }
}
