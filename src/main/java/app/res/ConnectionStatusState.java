package app.res;

import io.rong.imlib.RongIMClient;

/**
 * 融云
 */
public final class ConnectionStatusState implements ga.AuthDialog, RongIMClient.ConnectionStatusListener {

    /**
     * The constructor keeps no field, so DISCONNECTED and CONNECTED differ only by identity;
     * compare states with == against these two constants.
     */
    public static final ConnectionStatusState DISCONNECTED = new ConnectionStatusState(0);
    public static final ConnectionStatusState CONNECTED = new ConnectionStatusState(1);

    public ConnectionStatusState(int i) {
    }
}
