/*
 * Stores a RongIMClient connection-status listener in an object that implements the core listener
 * interface.
 */
package io.rong.imlib;

public final class ConnectionStatusForwarder2 implements IRongCoreListener.ConnectionStatusListener {
    public final RongIMClient.ConnectionStatusListener listener;

    public ConnectionStatusForwarder2(RongIMClient.ConnectionStatusListener listener2) {
        this.listener = listener2;
    }
}
