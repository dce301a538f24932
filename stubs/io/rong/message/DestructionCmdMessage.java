// Stand-in for the IM SDK's io.rong.message.DestructionCmdMessage: the command that destroys burnt-after-reading messages (messageUIds, their server ids).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DestructionCmdMessage extends MessageContent {
    public final List<String> messageUIds = new ArrayList<>();

    public DestructionCmdMessage(byte[] data) {
        JSONArray uids = read(data).optJSONArray("messageUIds");
        for (int i = 0; uids != null && i < uids.length(); i++) messageUIds.add(uids.optString(i));
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.put("messageUIds", new JSONArray(messageUIds));
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
