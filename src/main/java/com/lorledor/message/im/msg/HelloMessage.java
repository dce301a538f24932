/*
 * Holds a text message and an extra string as IM message content registered under the tag
 * "SL:HelloInfo". For sending, encode() turns the non-empty fields, plus a "user" entry from
 * getJsonUserInfo(), into a UTF-8 JSON body, and the byte[] constructor reads message and extra
 * back from such a body. Between processes the object travels in a Parcel: writeToParcel writes
 * message, extra and a_5 in that order, and the Parcel constructor, reached through CREATOR, must
 * read them back in that same order.
 */
package com.lorledor.message.im.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import filelog.Logger2;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SL:HelloInfo", flag = 1)
public class HelloMessage extends MessageContent {

    public String message;
    public String extra;

    public HelloMessage() {}

    /** Reads the body encode() gives, as the IM client does for a received message of this type. */
    public HelloMessage(byte[] data) {
        // optString with a null fallback leaves a field null when its key is absent, which is what
        // encode() produces for a null or empty field, since it writes only non-empty values.
        JSONObject json = read(data);
        message = json.optString("message", null);
        extra = json.optString("extra", null);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(message)) {
                jsonObj.put("message", message);
            }
            if (!TextUtils.isEmpty(extra)) {
                jsonObj.put("extra", extra);
            }
            if (getJsonUserInfo() != null) {
                jsonObj.putOpt("user", getJsonUserInfo());
            }
        } catch (JSONException e) {
            Logger2.error("HelloMessage", "JSONException ", e);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.error("HelloMessage", "UnsupportedEncodingException", e);
        }
        // Reached only when the UTF-8 charset is unsupported; a JSONException above is only
        // logged, and whatever was put before it is still encoded and returned.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(extra);
        dest.writeParcelable(a_5, 0);
    }


    /**
     * Used by the Parcelable machinery to rebuild a HelloMessage, or an array of them, from what
     * writeToParcel wrote.
     */
    public static final Creator<HelloMessage> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new HelloMessage(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new HelloMessage[size];
        }
    };

    public HelloMessage(Parcel in) {
        message = in.readString();
        extra = in.readString();
        // readParcelable is given UserInfo's class loader so that it can find the class while
        // unmarshalling; the cast expects the slot to hold a UserInfo or null.
        a_5 = (UserInfo) in.readParcelable(UserInfo.class.getClassLoader());
    }
}
