// Stand-in for the IM SDK's callback.BlockCallback: the server blocked a message of this user's
// (a BlockMessage came): it is logged.
package callback;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;

public class BlockCallback implements Runnable {
    private final Message notice;

    public BlockCallback(RongCoreClient core, Message notice) {
        this.notice = notice;
    }

    @Override
    public void run() {
        wc.f_2.e("RongCoreClient", "message blocked in " + notice.a_5 + " " + notice.b);
    }
}
