// Stand-in for the IM SDK's app.messaging.MessageCallback: a send's events (saved, progress, sent, failed).
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public abstract class MessageCallback {
    public abstract void onSuccess(Message message);

    public abstract void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onProgress(Message message, int progress);

    public abstract void onSaved(Message message);
}
