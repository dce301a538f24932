// Stand-in for the IM SDK's io.rong.imlib.IRongCoreListener: the core's connection states.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {
        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED, SUSPEND, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, TIMEOUT }
    }
}
