package app.cache

import java.net.HttpURLConnection
import okhttp3.Request
import okhttp3.Response

/**
 * Holds the request to send on the network and the cached response.
 */
class CacheStrategy(
    /** The request to send on the network, or null.  */
    val networkRequest: Request?,

    /** The cached response, or null.  */
    val cacheResponse: Response?
) {

    companion object {
        /** Returns true if the code is cacheable with the specified request.  */
        fun isCacheable(response: Response, request: Request): Boolean {
            // Any status code not listed falls to the else branch and is never cacheable, whatever
            // the headers say.
            when (response.code) {
                // These codes pass the switch with no header check, but the final return can still
                // refuse them.
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE,
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                308 -> {
                    // 这些状态码在首部不禁止时可以缓存
                }
                // Temporary redirects are refused at once unless at least one of the four
                // conditions below holds.
                HttpURLConnection.HTTP_MOVED_TEMP,
                307 -> {
                    //这种状态码缓存需要显示指定首部
                    if (response.header("Expires") == null
                        && response.cacheControl.maxAgeSeconds == -1
                        && !response.cacheControl.isPublic
                        && !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }
                //其他的认为都不能缓存
                else -> return false
            }
            //指定首部如果存在，则永远都不缓存
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
