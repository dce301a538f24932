/*
 * Task that reports a reset of streamId with errorCode to the push observer. It then removes that
 * id from the connection's streams while holding the connection lock, and returns -1L.
 */
package evtaria

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import concurrent.Task

class ResetStreamTask(
    name: String,
    daemon: Boolean,
    loggerName: String,
    cancelable: Boolean,
    val connection : Http2Connection,
    val streamId : Int,
    val errorCode : ErrorCode) : Task(loggerName, cancelable) {

    override fun runOnce(): Long {
        connection.pushObserver.onReset(streamId, errorCode)
        synchronized(connection) {
            connection.streams.remove(streamId)
        }
        return -1L
    }
}
