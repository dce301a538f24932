// Stand-in for the IM SDK's io.rong.imlib.MessageSendCallback: a send's outcome (error, sent, saved).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface MessageSendCallback {
    void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

    void onSuccess(Message message);

    void onSaved(Message message);
}
