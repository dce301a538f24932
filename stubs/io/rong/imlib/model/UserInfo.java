// Stand-in for the IM SDK's io.rong.imlib.model.UserInfo (the SDK is not served): a user's id, name and
// portrait, with e holding extra data (the app keeps the whole user there as JSON).
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo implements Parcelable {
    private final String id;
    private final String name;
    private final Uri portraitUri;
    public String e;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    /** The form a message carries under "user". */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).putOpt("name", name).putOpt("extra", e);
            if (portraitUri != null) json.put("portrait", portraitUri.toString());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static UserInfo fromJson(JSONObject json) {
        if (json == null || !json.has("id")) return null;
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(json.optString("id"), json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
        info.e = json.optString("extra", null);
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(portraitUri, 0);
        dest.writeString(e);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            UserInfo info = new UserInfo(in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()));
            info.e = in.readString();
            return info;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
