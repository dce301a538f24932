/*
 * Task that reports peer settings to the HTTP/2 connection's listener. runOnce finds the
 * connection behind readerC and passes it the settings held in peerSettingsC, so that ref must be
 * filled before the task runs.
 */
package evtaria

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import concurrent.Task

class ApplySettingsTask(
        name: String, daemon: Boolean, loggerName: String, canceled: Boolean, val readerC: Http2Connection.ReaderRunnable, val peerSettingsC: Ref.ObjectRef<Settings>,
        ack: Boolean, peerSettings: Settings, bytesLeftInWriteWindow: Ref.LongRef, connection: Ref.ObjectRef<*>,
) : Task(loggerName, canceled) {
    override fun runOnce(): Long {
        // the connection that owns the reader
        val owner = readerC.`this$0`
        owner.listener.onSettings(owner, peerSettingsC.element)
        return -1L
    }
}
