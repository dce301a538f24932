// Stand-in for the IM SDK's io.rong.message.RecallNotificationMessage (RC:RcNtf): left in place of a message
// its sender took back; e is who took it back.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    public String e;

    public RecallNotificationMessage(byte[] data) {
        e = read(data).optString("operatorId", null);
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.putOpt("operatorId", e);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<RecallNotificationMessage> CREATOR =
            new Coder<>(RecallNotificationMessage::new, RecallNotificationMessage[]::new);
}
