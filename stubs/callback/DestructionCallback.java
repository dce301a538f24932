// Stand-in for the IM SDK's callback.DestructionCallback: a destruction command found its stored message
// (RongCoreClient.handleCommand): the message is deleted.
package callback;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.s0_2;
import io.rong.imlib.model.Message;

public class DestructionCallback extends s0_2<Message> {
    private final RongCoreClient core;

    public DestructionCallback(RongCoreClient core, Message command) {
        this.core = core;
    }

    @Override
    public void d(Message destroyed) {
        core.delete(destroyed);
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        wc.f_2.e("RongCoreClient", "destruct: " + errorCode);
    }
}
