// Stand-in for the IM SDK's io.rong.imlib.model.MessageContent (the SDK is not served): the body of a
// message. a_5 is the sender's info, c the extra string; encode() gives the bytes sent (JSON for every type here).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import java.util.function.IntFunction;

public abstract class MessageContent implements Parcelable {
    public UserInfo a_5;
    public String c;

    public abstract byte[] encode();

    /** The sender as it goes out under "user", or null when none is attached. */
    public JSONObject getJsonUserInfo() {
        return a_5 == null ? null : a_5.toJson();
    }

    /** Reads an encoded body: sets the sender and the extra from "user" and "extra", returns the JSON. */
    protected JSONObject read(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            a_5 = UserInfo.fromJson(json.optJSONObject("user"));
            c = json.optString("extra", null);
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Starts an encoded body with the extra and the sender; the caller adds its own keys. */
    protected JSONObject head() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("extra", c).putOpt("user", getJsonUserInfo());
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The SDK's own types go through a Parcel as their encoded bytes; the app's types write their fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    /** The Parcel creator of a type that is rebuilt from its encoded bytes. */
    public static final class Coder<T extends MessageContent> implements Creator<T> {
        private final Function<byte[], T> decode;
        private final IntFunction<T[]> array;

        public Coder(Function<byte[], T> decode, IntFunction<T[]> array) {
            this.decode = decode;
            this.array = array;
        }

        @Override
        public T createFromParcel(Parcel in) {
            return decode.apply(in.createByteArray());
        }

        @Override
        public T[] newArray(int size) {
            return array.apply(size);
        }
    }
}
