// Stand-in for the IM SDK's io.rong.message.MediaMessageContent: a body with a file; e is the local uri
// (g()), f the uri it is served from (h()), set when the file has been "uploaded".
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    public Uri e;
    public Uri f;

    public Uri g() {
        return e;
    }

    public Uri h() {
        return f;
    }

    /** Reads the uris, then returns the JSON for the subclass's own keys. */
    protected JSONObject readMedia(byte[] data) {
        JSONObject json = read(data);
        e = uri(json.optString("localPath", null));
        f = uri(json.optString("remoteUrl", null));
        return json;
    }

    protected JSONObject headMedia() {
        JSONObject json = head();
        try {
            json.putOpt("localPath", e == null ? null : e.toString()).putOpt("remoteUrl", f == null ? null : f.toString());
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected static Uri uri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
