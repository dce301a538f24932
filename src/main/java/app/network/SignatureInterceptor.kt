/*
 * Adds identity and signature headers to each request before passing it on: a token, the current
 * time in seconds, their MD5 signature, the app version and device details.
 */
package app.network

import android.os.Build
import app.keyboard.KeyValueStore
import com.blankj.utilcode.util.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.security.MessageDigest

class SignatureInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // The stored token wins; only when it is empty does the request's own t form field, the
        // last one if repeated, or t query parameter supply one, and it may stay empty.
        var token = KeyValueStore.getInstance().getString("USER_TOKEN")
        val requestBody = request.body
        if (token.isEmpty()) {
            if (requestBody is FormBody) {
                repeat(requestBody.size) {
                    if ("t" == requestBody.name(it)) token =
                        requestBody.value(it)
                }
            } else {
                token = request.url.queryParameter("t").orEmpty()
            }
        }
        val time = System.currentTimeMillis() / 1000

        // Signature: md5 of "token|timestamp|salt" as lowercase hex
        val builder = request.newBuilder().apply {
            addHeader("t", token)
            addHeader("v", AppUtils.getAppVersionCode().toString())
            addHeader("c", "0")
            addHeader("ts", time.toString())

            // The signature uses the same token and seconds value as headers t and ts; each byte
            // prints as two hex digits, e.g. 10 becomes 0a.
            addHeader(
                "s", MessageDigest.getInstance("MD5")
                    .digest("$token|$time|SIGN_SALT_PLACEHOLDER".toByteArray())
                    .joinToString("") { byte -> "%02x".format(byte) })

            // Model whitespace is stripped, e.g. manufacturer X with model "A B 1" gives "X AB1".
            addHeader(
                "dt", "${Build.MANUFACTURER} ${
                    Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""
                }"
            )
            addHeader("dv", Build.VERSION.RELEASE)
        }

        builder.url(request.url)

        // Any request with a body is rebuilt as POST; requests without a body keep their method.
        if (requestBody != null) {
            builder.method("POST", requestBody)
        }

        val response = realChain.proceed(builder.build())

        return response
    }

}
