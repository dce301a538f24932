// Stand-in for the IM SDK's scrambled a3_2: the connect callback the core holds (RongCoreClient.p). Ends the
// connect time limit when the connect is answered, then hands the answer on.
package io.rong.imlib;

public class a3_2 {
    private final n3_2 callback;

    public a3_2(n3_2 callback) {
        this.callback = callback;
    }

    private static void stopTimer() {
        RongCoreClient core = RongCoreClient.q_2.a;
        if (core.s != null) {
            core.s.cancel();
            core.s = null;
        }
    }

    public void c(String userId) {
        stopTimer();
        callback.c(userId);
    }

    public void b(IRongCoreEnum.ConnectionErrorCode errorCode) {
        stopTimer();
        callback.b(errorCode);
    }

    public void a(IRongCoreEnum.DatabaseOpenStatus status) {
        callback.a(status);
    }
}
