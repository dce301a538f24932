// Stand-in for the IM SDK's io.rong.imlib.model.Message (the SDK is not served). Fields as the app calls
// them: a_5 conversation type, b target id, c channel, d local id, e direction, f sender id, g received
// status, h sent status, i received time, j sent time, l object name (the content's MessageTag), m content,
// s may carry an expansion, t the expansion; uId is the id the server gave it.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.util.HashMap;
import java.util.Map;

public class Message implements Parcelable {

    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus { SENDING, FAILED, SENT, READ }

    /** Received status: a holds the flags (1 read, 2 listened), c tells listened. */
    public static class b_2 {
        public int a;
        public boolean c;

        public b_2(int flag) {
            a = flag;
            c = (flag & 2) == 2;
        }

        public int flag() {
            return a | (c ? 2 : 0);
        }
    }

    public Conversation.ConversationType a_5;
    public String b;
    public String c = "";
    public int d;
    public MessageDirection e;
    public String f;
    public b_2 g = new b_2(0);
    public SentStatus h;
    public long i;
    public long j;
    public String l;
    public MessageContent m;
    public boolean s;
    public Map<String, String> t;
    public String uId;

    public static Message a(String targetId, Conversation.ConversationType type, MessageContent content) {
        return b(targetId, type, "", content);
    }

    public static Message b(String targetId, Conversation.ConversationType type, String channelId, MessageContent content) {
        Message message = new Message();
        message.b = targetId;
        message.a_5 = type;
        message.c = channelId;
        message.m = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        message.l = tag == null ? null : tag.value();
        return message;
    }

    public MessageContent getContent() {
        return m;
    }

    public void c(boolean canIncludeExpansion) {
        s = canIncludeExpansion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a_5 == null ? -1 : a_5.ordinal());
        dest.writeString(b);
        dest.writeString(c);
        dest.writeInt(d);
        dest.writeInt(e == null ? -1 : e.ordinal());
        dest.writeString(f);
        dest.writeInt(g.flag());
        dest.writeInt(h == null ? -1 : h.ordinal());
        dest.writeLong(i);
        dest.writeLong(j);
        dest.writeString(l);
        dest.writeParcelable(m, 0);
        dest.writeInt(s ? 1 : 0);
        dest.writeMap(t);
        dest.writeString(uId);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message m = new Message();
            int type = in.readInt();
            m.a_5 = type < 0 ? null : Conversation.ConversationType.values()[type];
            m.b = in.readString();
            m.c = in.readString();
            m.d = in.readInt();
            int direction = in.readInt();
            m.e = direction < 0 ? null : MessageDirection.values()[direction];
            m.f = in.readString();
            m.g = new b_2(in.readInt());
            int status = in.readInt();
            m.h = status < 0 ? null : SentStatus.values()[status];
            m.i = in.readLong();
            m.j = in.readLong();
            m.l = in.readString();
            m.m = in.readParcelable(MessageContent.class.getClassLoader());
            m.s = in.readInt() == 1;
            HashMap<String, String> map = in.readHashMap(String.class.getClassLoader());
            m.t = map;
            m.uId = in.readString();
            return m;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /** The group read receipt (V2) info of a message this user sent. */
    public GroupReadReceiptInfoV2 p;

    /** The group read receipt (V1) info of a message this user sent. */
    public ReadReceiptInfo readReceiptInfo;
}
