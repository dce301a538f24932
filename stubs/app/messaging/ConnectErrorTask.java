// Stand-in for the IM SDK's task (which the tree names but lacks) that reports a connect the core refused
// before trying it, so that the callback runs after connect() has returned.
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.n3_2;

public class ConnectErrorTask implements Runnable {
    public final n3_2 callback;
    public final IRongCoreEnum.ConnectionErrorCode code;

    public ConnectErrorTask(n3_2 callback, IRongCoreEnum.ConnectionErrorCode code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.b(code);
    }
}
