// Stand-in for the IM SDK's io.rong.message.SyncReadStatusMessage: this user read the conversation, on another device, up to lastMessageSendTime.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncReadStatusMessage extends MessageContent {
    public long lastMessageSendTime;

    public SyncReadStatusMessage(byte[] data) {
        lastMessageSendTime = read(data).optLong("lastMessageSendTime");
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.put("lastMessageSendTime", lastMessageSendTime);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
