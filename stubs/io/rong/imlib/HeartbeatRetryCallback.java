// Stand-in for the IM SDK's io.rong.imlib.HeartbeatRetryCallback: the keep-alive's callback (HeartbeatManager)
// that tells its client to reconnect when no pong came back in time.
package io.rong.imlib;

public class HeartbeatRetryCallback implements HeartbeatManager.HeartbeatCallback {
    /** The connection to retry, told with the error code and the native code. */
    public interface Client {
        void onNotifyRetry(int code, int nativeCode);
    }

    public final Client client;

    public HeartbeatRetryCallback(Client client) {
        this.client = client;
    }
}
