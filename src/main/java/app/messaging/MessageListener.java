/*
 * Callback for a message's outcome: success, saved, or an error with its CoreErrorCode.
 */
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public interface MessageListener
{
    void onSuccess(Message p_message);
    void onSaved(Message p_message);
    void onError(Message message, IRongCoreEnum.CoreErrorCode p_errorCode);
}
