// Stand-in for the IM SDK's io.rong.imlib.model.GroupReadReceiptInfoV2: a sent group message's read receipt
// (V2): b the readers and when they read it, c the read count, d the count of members asked; a its JSON form.
package io.rong.imlib.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class GroupReadReceiptInfoV2 {
    public Map<String, Long> b;
    public int c;
    public int d;

    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("readers", b == null ? new JSONObject() : new JSONObject(b));
            json.put("readCount", c);
            json.put("totalCount", d);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
