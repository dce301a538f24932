/*
 * Declines every OkHttp authentication challenge, so 401 and 407 responses reach callers
 * unchanged.
 */
package app.call

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class NullCallFactory : Authenticator {
    override fun authenticate(route: Route?, options: Response): Request? {
        return null
    }
}
