// Stand-in for the IM SDK's io.rong.imlib.typingmessage.TypingStatusMessage: someone is typing (typingContentType, the kind of content).
package io.rong.imlib.typingmessage;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class TypingStatusMessage extends MessageContent {
    public String typingContentType;

    public TypingStatusMessage(byte[] data) {
        typingContentType = read(data).optString("typingContentType", null);
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.putOpt("typingContentType", typingContentType);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
