// Stand-in for the IM SDK's io.rong.imlib.model.ConnectOption: a the IM token, b the time limit in seconds
// (0 or less: none), c the device's push id if any.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectOption implements Parcelable {
    public final String a;
    public final int b;
    public final String c;

    public ConnectOption(String token, int timeLimit, String pushId) {
        a = token;
        b = timeLimit;
        c = pushId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeString(c);
    }

    public static final Creator<ConnectOption> CREATOR = new Creator<ConnectOption>() {
        @Override
        public ConnectOption createFromParcel(Parcel in) {
            return new ConnectOption(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public ConnectOption[] newArray(int size) {
            return new ConnectOption[size];
        }
    };
}
