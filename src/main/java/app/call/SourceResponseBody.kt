package app.call

import okhttp3.j_2
import okio.d_2

/**
 * Response body that returns the source, content type and length it was given.
 */
class SourceResponseBody(
    private val source: d_2,
    private val contentType: ContentType?,
    private val contentLength: Long
) : j_2() {
    override fun c(): ContentType? {
        return contentType
    }

    override fun b(): Long {
        return contentLength
    }

    override fun h(): d_2 {
        return source
    }
}
