/*
 * Forwards three connection events to the wrapped listener after writing each to FwLog; the
 * database open status is also logged through RLog.e. A null listener turns every method into
 * logging only. On connect it first cancels and clears the connectTimer on the shared
 * RongCoreClient.CoreConfig.instance, then forwards the user id.
 */
package io.rong.imlib;

import app.messaging.ConnectionStatusListener;
import io.rong.common.fwlog.FwLog;
import logging.RLog;

public final class ConnectionStatusForwarder extends ConnectionStatusListener {
    public final ConnectionStatusListener listener;

    public ConnectionStatusForwarder(ConnectionStatusListener listener) {
        this.listener = listener;
    }

    @Override // app.messaging.ConnectionStatusListener
    public void onDatabaseOpenStatus(IRongCoreEnum.DatabaseOpenStatus code) {
        FwLog.write(3, 1, "A-connect-S", "code", code.value);
        RLog.e("RongCoreClient", "DatabaseOpenStatus = " + code.value);
        ConnectionStatusListener connectionStatusListener = this.listener;
        if (connectionStatusListener != null) {
            connectionStatusListener.onDatabaseOpenStatus(code);
        }
    }

    @Override // app.messaging.ConnectionStatusListener
    public void onConnectionError(IRongCoreEnum.ConnectionErrorCode errorCode) {
        FwLog.write(2, 1, "A-connect-R", "code", errorCode.value);
        ConnectionStatusListener connectionStatusListener = this.listener;
        if (connectionStatusListener != null) {
            connectionStatusListener.onConnectionError(errorCode);
        }
    }

    @Override // app.messaging.ConnectionStatusListener
    public void onConnected(String userId) {
        FwLog.write(3, 1, "A-connect-R", "code|user_id", 0, userId);
        // The null check lets an onConnected with no pending timer pass. Setting the field to null
        // keeps a later call from cancelling the same timer again.
        RongCoreClient client = RongCoreClient.CoreConfig.instance;
        if (client.connectTimer != null) {
            client.connectTimer.cancel();
            client.connectTimer = null;
        }
        ConnectionStatusListener connectionStatusListener = this.listener;
        if (connectionStatusListener != null) {
            connectionStatusListener.onConnected(userId);
        }
    }
}
