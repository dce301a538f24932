// Stand-in for the IM SDK's io.rong.imlib.model.RemoteModelWrap: one model (content) as it crosses a binder.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteModelWrap implements Parcelable {
    public final Parcelable content;

    public RemoteModelWrap(Parcelable content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(content, flags);
    }

    public static final Creator<RemoteModelWrap> CREATOR = new Creator<RemoteModelWrap>() {
        @Override
        public RemoteModelWrap createFromParcel(Parcel in) {
            return new RemoteModelWrap(in.readParcelable(RemoteModelWrap.class.getClassLoader()));
        }

        @Override
        public RemoteModelWrap[] newArray(int size) {
            return new RemoteModelWrap[size];
        }
    };
}
