/*
 * Task that writes one ping frame on connection, with ack false and payload values 2 and 0, and
 * then returns -1L.
 */
package evtaria

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.concurrent.Task

class PingTask(
    name: String,
    daemon: Boolean,
    loggerName: String,
    cancelable: Boolean,
    val connection : Http2Connection,
) : Task(loggerName, cancelable) {

    override fun runOnce(): Long {
        connection.writePing(false, 2, 0)
        return -1L
    }
}
