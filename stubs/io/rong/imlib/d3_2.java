// Stand-in for the IM SDK's scrambled d3_2: the connect time limit. When it runs out before the connect is
// answered, the connect fails with RC_CONNECT_TIMEOUT.
package io.rong.imlib;

import java.util.TimerTask;

public class d3_2 extends TimerTask {
    private final RongCoreClient core;

    public d3_2(RongCoreClient core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.timedOut();
    }
}
