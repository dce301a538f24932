// Stand-in for the IM SDK's io.rong.push.notification.PushNotificationMessage: what a system notification of
// a message shows and, clicked, hands back (as the Intent extra "message"). a push id, b conversation type,
// d object name, e sender id, f sender name, h target id, k title, i title shown, l text, p whether it came
// while the app was away ("true"/"false"), q where it came from.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.push.RongPushClient;

public class PushNotificationMessage implements Parcelable {

    public enum PushSourceType { LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_PUSH_SERVICE }

    public String a;
    public RongPushClient.ConversationType b;
    public String d;
    public String e;
    public String f;
    public String h;
    public String i;
    public String k;
    public String l;
    public String p;
    public PushSourceType q;

    public PushNotificationMessage() {
    }

    /** The title to show. */
    public String a() {
        return k;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b == null ? null : b.name());
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(h);
        dest.writeString(i);
        dest.writeString(k);
        dest.writeString(l);
        dest.writeString(p);
        dest.writeString(q == null ? null : q.name());
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            PushNotificationMessage m = new PushNotificationMessage();
            m.a = in.readString();
            String type = in.readString();
            m.b = type == null ? null : RongPushClient.ConversationType.valueOf(type);
            m.d = in.readString();
            m.e = in.readString();
            m.f = in.readString();
            m.h = in.readString();
            m.i = in.readString();
            m.k = in.readString();
            m.l = in.readString();
            m.p = in.readString();
            String source = in.readString();
            m.q = source == null ? null : PushSourceType.valueOf(source);
            return m;
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
