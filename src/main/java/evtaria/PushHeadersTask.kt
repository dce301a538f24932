/*
 * Task that passes pushed headers for one stream to the push observer. A true result resets the
 * stream with CANCEL. On cancel or inFinished, the stream is removed from streams under the
 * connection lock.
 */
package evtaria

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection
import concurrent.Task

class PushHeadersTask(
        name: String, daemon: Boolean, loggerName: String, canceled: Boolean, val streamC: Http2Connection, val streamIdC: Int,
        val requestHeadersC: MutableList<Header>, val inFinished: Boolean,
) : Task(loggerName, canceled) {
    override fun runOnce(): Long {
        // onHeaders is called outside the try, so only an IOException from the reset is ignored.
        val cancel = streamC.pushObserver.onHeaders(streamIdC, requestHeadersC, inFinished)
        try {
            if (cancel) streamC.writer.rstStream(streamIdC, ErrorCode.CANCEL)
            if (cancel || inFinished) {
                synchronized(streamC) {
                    streamC.streams.remove(streamIdC)
                }
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
