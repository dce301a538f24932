// Stand-in for the IM SDK's io.rong.message.ImageMessage (RC:ImgMsg): h the thumbnail, e the local image,
// f its served uri.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    public Uri h;
    private boolean full;

    public ImageMessage(Uri thumbUri, Uri localUri, boolean original) {
        h = thumbUri;
        e = localUri;
        full = original;
    }

    public ImageMessage(byte[] data) {
        JSONObject json = readMedia(data);
        h = uri(json.optString("thumbUri", null));
        full = json.optBoolean("full");
    }

    @Override
    public byte[] encode() {
        JSONObject json = headMedia();
        try {
            // The SDK puts a Base64 thumbnail under "content" and the image under "imageUri"; this
            // stub writes uris.
            json.putOpt("thumbUri", h == null ? null : h.toString()).put("full", full);
        } catch (JSONException ignored) {
        }
        return bytes(json);
    }

    public static final Creator<ImageMessage> CREATOR = new Coder<>(ImageMessage::new, ImageMessage[]::new);
}
