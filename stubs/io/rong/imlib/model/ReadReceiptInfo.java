// Stand-in for the IM SDK's io.rong.imlib.model.ReadReceiptInfo: a sent group message's read receipts (V1):
// whether they were asked for, whether this user answered, and who read it when; toJson its stored form.
package io.rong.imlib.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ReadReceiptInfo {
    public boolean requested;
    public boolean responded;
    public HashMap<String, Long> respondedUsers;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("isReceiptRequestMessage", requested).put("hasRespond", responded);
            json.put("userIdList", respondedUsers == null ? new JSONObject() : new JSONObject(respondedUsers));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
