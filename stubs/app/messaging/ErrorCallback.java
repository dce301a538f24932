// Stand-in for the IM SDK's app.messaging.ErrorCallback (the SDK is not served): a callback that hears a failure
// that has no message to it (io.rong.imlib.SendMessageCallback reports a failed store through it).
package app.messaging;

import io.rong.imlib.IRongCoreEnum;

public interface ErrorCallback {
    void onFailure(IRongCoreEnum.CoreErrorCode errorCode);
}
