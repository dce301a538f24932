/*
 * Wraps a connect listener to log each result before forwarding it. Both methods log with tag
 * "L-reconnect-R" or "L-connect-R", chosen by the reconnect flag, and include the service's j
 * sequence value. Failures also log the network type read from the service's c. The wrapped
 * listener may be null, in which case only the log entry is made.
 */
package io.rong.imlib;

import io.rong.common.fwlog.FwLog;
import net.NetworkUtils;

public class g_2 implements NativeClient.g0_2 {
    public final i_2 c;
    public final NativeClient.g0_2 b;
    public final boolean a;

    public g_2(i_2 connectionService, boolean reconnect, NativeClient.g0_2 listener) {
        this.c = connectionService;
        this.a = reconnect;
        this.b = listener;
    }

    @Override
    public void d(int code) {
        // The network type is looked up at failure time, so the log shows the network when the
        // error came back.
        FwLog.c(2, 1, this.a ? "L-reconnect-R" : "L-connect-R", "code|network|sequences", code, NetworkUtils.getNetworkType(this.c.c), this.c.j.get());
        NativeClient.j0_2 listener = this.b;
        if (listener != null) {
            listener.d(code);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String before logging, so a non-String result throws
        // ClassCastException here.
        String str = (String) result;
        // Success is logged with code 0 to match the code field of failure entries.
        FwLog.c(3, 1, this.a ? "L-reconnect-R" : "L-connect-R", "code|sequences", 0, this.c.j.get());
        NativeClient.j0_2 listener = this.b;
        if (listener != null) {
            listener.onSuccess(str);
        }
    }
}
