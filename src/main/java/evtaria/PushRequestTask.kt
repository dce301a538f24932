/*
 * Task that asks the push observer whether to refuse a pushed request. On true, it resets the
 * stream with CANCEL and drops it from streams under the connection lock.
 */
package evtaria

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection
import concurrent.Task

class PushRequestTask(
        name: String, daemon: Boolean, loggerName: String, canceled: Boolean, val streamC: Http2Connection, val streamIdC: Int,
        val requestHeadersC: MutableList<Header>
) : Task(loggerName, canceled) {
    override fun runOnce(): Long {
        if (streamC.pushObserver.onRequest(streamIdC, requestHeadersC)) {
            try {
                // If the reset throws, the removal is skipped too, because both steps share one
                // try.
                streamC.writer.rstStream(streamIdC, ErrorCode.CANCEL)
                synchronized(streamC) { streamC.streams.remove(streamIdC) }
            } catch (ignored: IOException) {}

        }
        return -1L
    }
}
