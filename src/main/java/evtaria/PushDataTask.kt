/*
 * Task that hands pushed data for one stream to the connection's push observer. If the observer
 * returns true, the stream is reset with CANCEL. On cancel, or at the end of input, the stream id
 * is removed from streams. An IOException from the reset is swallowed, and in that case the
 * removal is skipped.
 */
package evtaria

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okio.Buffer
import concurrent.Task

class PushDataTask(
    name: String,
    daemon: Boolean,
    loggerName: String,
    canceled: Boolean,
    val streamC : Http2Connection,
    val streamId : Int,
    val source : Buffer,
    val byteCount : Int,
    val inFinished : Boolean)
    : Task(loggerName, canceled) {

    override fun runOnce(): Long {
        try {
            val cancel = streamC.pushObserver.onData(streamId, source, byteCount, inFinished)
            if (cancel) streamC.writer.rstStream(streamId, ErrorCode.CANCEL)
            if (cancel || inFinished) {
                // This is the same lock that the other push tasks and ResetStreamTask take before
                // they change streams.
                synchronized(streamC) { streamC.streams.remove(streamId) }
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
