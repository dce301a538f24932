// Stand-in for the IM SDK's io.rong.message.TextMessage (RC:TxtMsg): e is the text.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    public String e;

    public TextMessage(byte[] data) {
        e = read(data).optString("content", null);
    }

    private TextMessage() {
    }

    public static TextMessage g(String text) {
        TextMessage message = new TextMessage();
        message.e = text;
        return message;
    }

    public String getContent() {
        return e;
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.putOpt("content", e);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<TextMessage> CREATOR = new Coder<>(TextMessage::new, TextMessage[]::new);
}
