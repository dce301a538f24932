/*
 * When run, does nothing if the state held by service is CONNECTED; otherwise it logs a warning,
 * calls e on service with RC_CONNECT_TIMEOUT's code and -1, and then passes that same code to
 * onError.
 */
package io.rong.imlib;

import io.rong.imlib.ImLog;

public class ReconnectTimeoutTask implements Runnable {
    public final i_2 service;

    public ReconnectTimeoutTask(i_2 connectionManager) {
        this.service = connectionManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.service.state.status.equals(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            ImLog.warn("ConnectionService", "IM reconnect timeout, the connection will not continue");
            i_2 connectionManager = this.service;
            IRongCoreEnum.CoreErrorCode errorCode = IRongCoreEnum.CoreErrorCode.RC_CONNECT_TIMEOUT;
            connectionManager.e(errorCode.a, -1);
            i_2 owner = this.service;
            int code = errorCode.a;
            NativeClient.ClientEventListener clientEventListener = owner.eventListener;
            // Without an eventListener only the e call happens.
            if (clientEventListener != null) {
                clientEventListener.onError(code);
            }
        }
    }
}
