/*
 * Adapts a RongIMClient.ConnectResultCallback to ConnectCallback by holding it; the client
 * argument is not kept.
 */
package io.rong.imlib;

import io.rong.imlib.ConnectCallback;

public class ClientCallbackWrapper implements ConnectCallback {
    public final RongIMClient.ConnectResultCallback callback;
    public ClientCallbackWrapper(final RongIMClient client, final RongIMClient.ConnectResultCallback callback) {
        this.callback = callback;
    }
}
