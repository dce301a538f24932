// Stand-in for the IM SDK's io.rong.imlib.RongCoreClient$ReceiveEnvelope: the core's receive listener, by
// which a MessageReceiveTask reaches its core (this$0).
package io.rong.imlib;

public class RongCoreClient$ReceiveEnvelope {
    public final RongCoreClient this$0;

    public RongCoreClient$ReceiveEnvelope(RongCoreClient core) {
        this.this$0 = core;
    }
}
