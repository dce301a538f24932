/*
 * Presents an already-open BufferedSource as an okhttp3 ResponseBody, returning the type and
 * length given at construction; source() hands back that same instance on every call.
 */
package app.call

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class SourceResponseBody(
    private val source: BufferedSource,
    private val contentType: MediaType?,
    private val contentLength: Long
) : ResponseBody() {
    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return contentLength
    }

    override fun source(): BufferedSource {
        return source
    }
}
