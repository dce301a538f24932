// Stand-in for the IM SDK's scrambled t3_2: hands a core result (d) or error (b) to the app's
// RongIMClient.h_2, which may be null.
package io.rong.imlib;

public class t3_2<T> extends s0_2<T> {
    private final RongIMClient.h_2<T> callback;

    public t3_2(RongIMClient client, RongIMClient.h_2<T> callback) {
        this.callback = callback;
    }

    @Override
    public void d(T result) {
        if (callback != null) callback.b(result);
    }

    @Override
    public void b(IRongCoreEnum.CoreErrorCode errorCode) {
        if (callback != null) callback.a(RongIMClient.ErrorCode.a(errorCode.a));
    }
}
