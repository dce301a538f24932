// Stand-in for the IM SDK's io.rong.imlib.model.ConversationStatus: a conversation's status as the IPC
// listener (ConversationStatusListener) reads it from a parcel; it carries the conversation's type and id.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversationStatus implements Parcelable {
    public String type;
    public String targetId;

    public static final Creator<ConversationStatus> CREATOR = new Creator<ConversationStatus>() {
        @Override
        public ConversationStatus createFromParcel(Parcel in) {
            ConversationStatus status = new ConversationStatus();
            status.type = in.readString();
            status.targetId = in.readString();
            return status;
        }

        @Override
        public ConversationStatus[] newArray(int size) {
            return new ConversationStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(targetId);
    }
}
