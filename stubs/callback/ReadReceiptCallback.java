// Stand-in for the IM SDK's callback.ReadReceiptCallback: the answer to a received read receipt's status update
// (MessageReceiveTask), handled as xc.m0_2 handles the same answer for ReadReceiptMessageHandler.
package callback;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;

public class ReadReceiptCallback extends xc.m0_2 {
    public ReadReceiptCallback(RongCoreClient core, Message message) {
        super(null, message);
    }
}
