// Stand-in for the IM SDK's io.rong.imlib.model.Conversation (the SDK is not served): one row of the
// conversation list. a_5 type, b target id, d title, e portrait, p latest message body, j its sent time.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Conversation implements Parcelable {

    public enum ConversationType {
        PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6), PUSH_SERVICE(9), ENCRYPTED(11);

        public final int a;

        ConversationType(int value) {
            a = value;
        }

        public static ConversationType a(int value) {
            for (ConversationType type : values()) {
                if (type.a == value) return type;
            }
            return null;
        }
    }

    public ConversationType a_5;
    public String b;
    public String d;
    public String e;
    public MessageContent p;
    public long j;
    private long receivedTime;
    private String senderUserId;
    private int unreadMessageCount;

    public Conversation() {
    }

    /** A row for the given message, the latest of its conversation. */
    public Conversation(Message latest, int unread) {
        a_5 = latest.a_5;
        b = latest.b;
        p = latest.m;
        j = latest.j;
        receivedTime = latest.i;
        senderUserId = latest.f;
        unreadMessageCount = unread;
    }

    public String getTargetId() {
        return b;
    }

    public ConversationType getConversationType() {
        return a_5;
    }

    public MessageContent getLatestMessage() {
        return p;
    }

    public long getSentTime() {
        return j;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a_5 == null ? -1 : a_5.ordinal());
        dest.writeString(b);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeParcelable(p, 0);
        dest.writeLong(j);
        dest.writeLong(receivedTime);
        dest.writeString(senderUserId);
        dest.writeInt(unreadMessageCount);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            Conversation c = new Conversation();
            int type = in.readInt();
            c.a_5 = type < 0 ? null : ConversationType.values()[type];
            c.b = in.readString();
            c.d = in.readString();
            c.e = in.readString();
            c.p = in.readParcelable(MessageContent.class.getClassLoader());
            c.j = in.readLong();
            c.receivedTime = in.readLong();
            c.senderUserId = in.readString();
            c.unreadMessageCount = in.readInt();
            return c;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
