// Stand-in for the IM SDK's io.rong.message.GroupReadReceiptV2Message: the server's group read receipt (V2)
// of one sent message: e its server id, f its read count, g the count of members asked.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupReadReceiptV2Message extends MessageContent {
    public String e;
    public int f;
    public int g;

    public GroupReadReceiptV2Message(byte[] data) {
        JSONObject json = read(data);
        e = json.optString("msgUId");
        f = json.optInt("readCount");
        g = json.optInt("totalCount");
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            json.put("msgUId", e).put("readCount", f).put("totalCount", g);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }
}
