// Stand-in for the IM SDK's scrambled xc.m0_2: the answer to a read receipt's status update
// (ReadReceiptMessageHandler): done, ReadReceiptV2Manager tells the read receipt listener of the message; an error is logged.
package xc;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ReadReceiptV2Manager;
import io.rong.imlib.s0_2;
import io.rong.imlib.model.Message;

public class m0_2 extends s0_2<Boolean> {
    private final Message message;

    public m0_2(ReadReceiptV2Manager manager, Message message) {
        this.message = message;
    }

    @Override
    public void d(Boolean done) {
        ReadReceiptV2Manager.d(message);
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        wc.f_2.e("io.rong.imlib.ReadReceiptV2Manager", "update receipt status: " + errorCode);
    }
}
