// Stand-in for the IM SDK's app.messaging.MessageCallback: a send's events (saved, progress, sent, failed); as the
// tree's SendCallback and ErrorCallback it goes to the tree's notify tasks.
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public abstract class MessageCallback implements SendCallback, ErrorCallback {
    public abstract void onSuccess(Message message);

    public abstract void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onProgress(Message message, int progress);

    public abstract void onSaved(Message message);

    // The events of SendCallback that a send's callback leaves as they are (the tree's notify tasks take a SendCallback).
    public void onSent(Message message) {
    }

    public void onAttached(Message message) {
    }

    public void onCanceled(Message message) {
    }

    /** A failure with no message to it (its store failed) is the send's failure. */
    public void onFailure(IRongCoreEnum.CoreErrorCode errorCode) {
        onError(null, errorCode);
    }
}
