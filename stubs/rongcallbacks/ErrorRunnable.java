// Stand-in for the IM SDK's rongcallbacks.ErrorRunnable (the chat-room join callbacks post it to the main
// thread): hands an operation's error code to its callback as a CoreErrorCode.
package rongcallbacks;

import io.rong.imlib.ErrorCallback;
import io.rong.imlib.IRongCoreEnum;

public class ErrorRunnable implements Runnable {
    private final ErrorCallback callback;
    private final int code;

    public ErrorRunnable(ErrorCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onError(IRongCoreEnum.CoreErrorCode.a(code));
    }
}
