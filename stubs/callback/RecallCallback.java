// Stand-in for the IM SDK's callback.RecallCallback: a recall command found its stored message
// (RongCoreClient.handleCommand): the message's content becomes the recall notice, naming who took it back.
package callback;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.s0_2;
import io.rong.imlib.model.Message;
import io.rong.message.RecallCommandMessage;
import io.rong.message.RecallNotificationMessage;

import java.nio.charset.StandardCharsets;

public class RecallCallback extends s0_2<Message> {
    private final Message command;

    public RecallCallback(RongCoreClient core, RecallCommandMessage recall, Message command, int position, int totalCount,
                          boolean needsAck, boolean offline) {
        this.command = command;
    }

    @Override
    public void d(Message recalled) {
        String body = "{\"operatorId\":" + org.json.JSONObject.quote(command.f) + "}";
        recalled.m = new RecallNotificationMessage(body.getBytes(StandardCharsets.UTF_8));
        recalled.l = "RC:RcNtf";
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        wc.f_2.e("RongCoreClient", "recall " + command.uId + ": " + errorCode);
    }
}
