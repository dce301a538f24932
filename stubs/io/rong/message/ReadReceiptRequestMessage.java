// Stand-in for the IM SDK's io.rong.message.ReadReceiptRequestMessage: a group member asks for read receipts of a sent message (messageUId).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadReceiptRequestMessage extends MessageContent {
    public String messageUId;

    public ReadReceiptRequestMessage(byte[] data) {
        messageUId = read(data).optString("messageUId");
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.put("messageUId", messageUId);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
