// Stand-in for the IM SDK's io.rong.message.RichContentMessage (RC:ImgTextMsg): f a title, e its text.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISCOUNTED)
public class RichContentMessage extends MessageContent {
    public String e;
    public String f;

    public RichContentMessage(byte[] data) {
        JSONObject json = read(data);
        e = json.optString("content", null);
        f = json.optString("title", null);
    }

    @Override
    public byte[] encode() {
        JSONObject json = head();
        try {
            // The SDK's RC:ImgTextMsg also carries "imageUri" and "url"; this stub reads and
            // writes neither.
            json.putOpt("content", e).putOpt("title", f);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<RichContentMessage> CREATOR = new Coder<>(RichContentMessage::new, RichContentMessage[]::new);
}
