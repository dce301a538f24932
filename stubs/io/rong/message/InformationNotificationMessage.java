// Stand-in for the IM SDK's io.rong.message.InformationNotificationMessage (RC:InfoNtf): a grey notice in a
// conversation, e is its text.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    public String e;

    public InformationNotificationMessage(byte[] data) {
        e = read(data).optString("message", null);
    }

    private InformationNotificationMessage() {
    }

    public static InformationNotificationMessage g(String text) {
        InformationNotificationMessage message = new InformationNotificationMessage();
        message.e = text;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.putOpt("message", e);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<InformationNotificationMessage> CREATOR =
            new Coder<>(InformationNotificationMessage::new, InformationNotificationMessage[]::new);
}
