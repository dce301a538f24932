// Stand-in for the IM SDK's scrambled n3_2: the core's connect callback, which hands each outcome to the app's
// RongIMClient.c_2 under the client's codes.
package io.rong.imlib;

public class n3_2 {
    public final RongIMClient.c_2 a;

    public n3_2(RongIMClient.c_2 callback) {
        a = callback;
    }

    public void c(String userId) {
        if (a != null) a.c(userId);
    }

    public void b(IRongCoreEnum.ConnectionErrorCode errorCode) {
        if (a != null) a.b(RongIMClient.ConnectionErrorCode.valueOf(errorCode.name()));
    }

    public void a(IRongCoreEnum.DatabaseOpenStatus status) {
        if (a != null) a.a(RongIMClient.DatabaseOpenStatus.valueOf(status.name()));
    }
}
