// Stand-in for the IM SDK's io.rong.message.ReadReceiptMessage (RC:ReadNtf): the reader has read every
// message sent up to e (a sent time).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {
    public long e;

    public ReadReceiptMessage(long lastMessageSendTime) {
        e = lastMessageSendTime;
    }

    public ReadReceiptMessage(byte[] data) {
        e = read(data).optLong("lastMessageSendTime");
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.put("lastMessageSendTime", e);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<ReadReceiptMessage> CREATOR = new Coder<>(ReadReceiptMessage::new, ReadReceiptMessage[]::new);
}
