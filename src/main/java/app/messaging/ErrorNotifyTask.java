/*
 * Runnable that makes one onError(message, code) call on a SendCallback; MessageSendCallback posts
 * it through RongCoreClient.u.
 */
package app.messaging;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

public class ErrorNotifyTask
    implements Runnable
{
    public ErrorNotifyTask(SendCallback p_callback, Message p_message, IRongCoreEnum.CoreErrorCode p_errorCode)
    {
        this.callback = p_callback;
        this.message = p_message;
        this.code = p_errorCode;
    }

    @Override
    public void run()
    {
        this.callback.onError(this.message,this.code);
    }

    public final IRongCoreEnum.CoreErrorCode code;
    public final Message message;
    public final SendCallback callback;
}
