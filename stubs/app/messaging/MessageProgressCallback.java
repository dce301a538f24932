// Stand-in for the IM SDK's app.messaging.MessageProgressCallback (the SDK is not served): the base of a callback
// that follows a message's file transfer: its result, its failure with the message, and its progress in percent
// (app.messaging.MessageSendCallback extends it).
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public abstract class MessageProgressCallback {
    public abstract void onSuccess(Object result);

    public abstract void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onProgress(Message message, int percent);
}
