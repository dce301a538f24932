// Stand-in for the IM SDK's io.rong.message.SightMessage (RC:SightMsg): a short video; j the time its file
// was made, k tells it was already compressed.
package io.rong.message;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    public long j;
    public boolean k;

    public SightMessage(byte[] data) {
        JSONObject json = readMedia(data);
        j = json.optLong("time");
        k = json.optBoolean("compressed");
    }

    @Override
    public byte[] encode() {
        JSONObject json = headMedia();
        try {
            json.put("time", j).put("compressed", k);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<SightMessage> CREATOR = new Coder<>(SightMessage::new, SightMessage[]::new);
}
