// Stand-in for the IM SDK's io.rong.message.RecallCommandMessage: the command that takes back a sent message (messageUId, its server id).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class RecallCommandMessage extends MessageContent {
    public String messageUId;

    public RecallCommandMessage(byte[] data) {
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
