// Stand-in for the IM SDK's io.rong.message.HQVoiceMessage (RC:HQVCMsg): a voice file, h its length in seconds.
package io.rong.message;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    public int h;

    public HQVoiceMessage(android.net.Uri localUri, int duration) {
        e = localUri;
        h = duration;
    }

    public HQVoiceMessage(byte[] data) {
        h = readMedia(data).optInt("duration");
    }

    @Override
    public byte[] encode() {
        JSONObject json = headMedia();
        try {
            json.put("duration", h);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Coder<>(HQVoiceMessage::new, HQVoiceMessage[]::new);
}
