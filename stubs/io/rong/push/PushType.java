// Stand-in for the IM SDK's io.rong.push.PushType: the push channels. a is the channel's name (as saved and
// reported), b the country codes where it is offered, '|'-separated; an empty entry means everywhere.
package io.rong.push;

public enum PushType {
    RONG("RONG", ""),
    HUAWEI("HUAWEI", "cn"),
    XIAOMI("XIAOMI", "cn"),
    MEIZU("MEIZU", "cn"),
    VIVO("VIVO", "cn"),
    OPPO("OPPO", "cn"),
    GOOGLE_GCM("GCM", ""),
    GOOGLE_FCM("FCM", "");

    public final String a;
    public final String b;

    PushType(String name, String regions) {
        a = name;
        b = regions;
    }

    /** The channel of this name, null for none. */
    public static PushType a(String name) {
        for (PushType type : values()) {
            if (type.a.equals(name)) return type;
        }
        return null;
    }
}
