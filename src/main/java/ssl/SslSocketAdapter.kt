package ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Adapts SSL sockets of socketClass through BaseSslSocketAdapter.
 */
class SslSocketAdapter(
    socketClass: Class<in SSLSocket>,
    socketFactoryClass: Class<in SSLSocketFactory>,
    unusedClass: Class<*>
) : BaseSslSocketAdapter(socketClass) {

    companion object
}
