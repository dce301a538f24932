/*
 * Hands all socket handling for socketClass to OkHttp's AndroidSocketAdapter and adds no behaviour
 * of its own.
 */
package ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import okhttp3.internal.platform.android.AndroidSocketAdapter

/**
 * Adapts SSL sockets of socketClass through AndroidSocketAdapter.
 */
class SslSocketAdapter(
    socketClass: Class<in SSLSocket>,
    socketFactoryClass: Class<in SSLSocketFactory>,
    unusedClass: Class<*>
) : AndroidSocketAdapter(socketClass) {

    companion object
}
