/*
 * Describes one connection route as an okhttp3 Address, a Proxy and a resolved socket address,
 * compared by value across all three.
 */
package app.call

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    val address: Address,
    val proxy: Proxy,
    val socketAddress: InetSocketAddress
) {

    /**
     * A tunnel is needed only when the address has an SSL socket factory and the proxy is HTTP, so
     * direct and SOCKS routes return false.
     */
    fun requiresTunnel(): Boolean {
        return address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Route -> other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal routes always hash alike.
        return 31 * (31 * (527 + address.hashCode()) + proxy.hashCode()) + socketAddress.hashCode()
    }

    override fun toString(): String {
        return "Route{${socketAddress}}"
    }

}
