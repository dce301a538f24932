/*
 * Runnable that asks the client's handler b for value I(2) and reports through the s0_2 callback.
 * It calls b(IPC_DISCONNECT) when the handler is null or the call throws, c(UNKNOWN) when the
 * answer is null, and otherwise a(boolean).
 */
package io.rong.imlib;

public class PushContentShowStatusTask implements Runnable {
    public final RongCoreClient client;
    public final s0_2 mCallback;
    
    public PushContentShowStatusTask(RongCoreClient client, s0_2 callback) {
        this.client = client;
        this.mCallback = callback;
    }
    
    @Override
    public void run() {
        IRongCoreEnum.CoreErrorCode errorCode = IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
        String status = "";
        try {
            a0_2 handler = this.client.b;
            if (handler != null) {
                status = handler.I(2);
            } else {
                if (this.mCallback != null) {
                    this.mCallback.b(errorCode);
                }
                wc.f_2.c("RongCoreClient", "getPushContentShowStatus: mLibHandler is null.");
                return;
            }
        } catch (Exception e) {
            wc.f_2.d("RongCoreClient", "getPushContentShowStatus", e);
            if (this.mCallback != null) {
                this.mCallback.b(errorCode);
            }
            return;
        }
        // With a null callback the query still runs, but no outcome is reported.
        if (this.mCallback != null) {
            // Any string other than "1", such as "0", yields a(false).
            if (status == null) {
                this.mCallback.c(IRongCoreEnum.CoreErrorCode.UNKNOWN);
            } else {
                // "1" means push content is shown
                this.mCallback.a(status.equals("1"));
            }
        }
    }
}
