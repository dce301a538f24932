/*
 * Wraps an okio Sink so that the first IOException from write, flush or close is caught, handed to
 * errorListener and not rethrown. After that, hasErrored turns every later call into a no-op.
 */
package app.cache

import java.io.EOFException
import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** A sink that never throws IOExceptions, even if the underlying sink does. */
open class FaultHidingSink(
    delegate: Sink,
    val errorListener: (IOException) -> Unit
) : ForwardingSink(delegate) {
    private var hasErrored = false

    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrored) {
            // The bytes are still consumed from source, so the caller's buffer drains as if they
            // had been written.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrored = true
            errorListener(e)
        }
    }

    override fun flush() {
        if (hasErrored) return
        try {
            delegate.flush()
        } catch (e: IOException) {
            hasErrored = true
            errorListener(e)
        }
    }

    override fun close() {
        if (hasErrored) return
        try {
            super.close()
        } catch (e: IOException) {
            hasErrored = true
            errorListener(e)
        }
    }
}
