// Stand-in for the IM SDK's callback.ReadReceiptCallback: the answer to a received read receipt's status update
// (MessageReceiveTask): done, the app's read receipt listener hears of the receipt.
package callback;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ReadReceiptV2Manager;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.s0_2;
import io.rong.imlib.model.Message;

public class ReadReceiptCallback extends s0_2<Boolean> {
    private final Message message;

    public ReadReceiptCallback(RongCoreClient core, Message message) {
        this.message = message;
    }

    @Override
    public void d(Boolean done) {
        ReadReceiptV2Manager.d(message);
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        wc.f_2.e("RongCoreClient", "update receipt status: " + errorCode);
    }
}
