// Stand-in for the IM SDK's io.rong.message.FileMessage (RC:FileMsg): a file; e its local uri, h its size in bytes.
package io.rong.message;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    public long h;

    public FileMessage(byte[] data) {
        h = readMedia(data).optLong("size");
    }

    @Override
    public byte[] encode() {
        JSONObject json = headMedia();
        try {
            json.put("size", h);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<FileMessage> CREATOR = new Coder<>(FileMessage::new, FileMessage[]::new);
}
