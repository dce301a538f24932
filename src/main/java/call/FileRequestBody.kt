/*
 * Streams a file as a request body in reads of up to 8192 bytes and reports progress after each
 * one. The total is the file's length, the same value contentLength gives.
 */
package call

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * Uploads a file as a request body, telling [listener] how many bytes of the total are written.
 */
class FileRequestBody(
    private val file: File,
    private val listener: ((written: Long, total: Long) -> Unit)?
) : RequestBody() {

    override fun contentType(): MediaType? = "application/octet-stream".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                // read returns -1 once the file is used up.
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                // Flushing each chunk hands it on from the buffer before it is counted as written.
                sink.flush()
                written += read
                listener?.invoke(written, total)
            }
        }
    }
}
