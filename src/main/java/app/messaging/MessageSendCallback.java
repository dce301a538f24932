/*
 * MessageProgressCallback that forwards send events for a message to an optional MessageCallback.
 * Success posts a c3_2 to the client's k; the c3_2 is built from the client, a CallbackHolder
 * around the callback, the message, targetId and extra. Errors and progress go through
 * RongCoreClient.u as ErrorNotifyTask and ProgressNotifyTask.
 */
package app.messaging;

import util.CallbackHolder;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.c3_2;
import io.rong.imlib.model.Message;
import io.rong.imlib.s0_2;

public class MessageSendCallback
    extends MessageProgressCallback
{

    public MessageSendCallback(RongCoreClient p_client, MessageCallback p_callback,
        String p_targetId,String p_classname)
    {
        this.client = p_client;
        this.callback = p_callback;
        this.targetId = p_targetId;
        this.extra = p_classname;
    }

    @Override
    public void onSuccess(Object p_message)
    {
        Message d_message = (Message)p_message;
        CallbackHolder d_holder = new CallbackHolder<>(this.callback, 1);
        this.client.k.post(new c3_2(this.client, d_holder, d_message, this.targetId, this.extra));
    }

    @Override
    public void onError(Message p_message, IRongCoreEnum.CoreErrorCode p_errorCode)
    {
        // The status becomes FAILED before the message goes to the client's w. That call's outcome
        // reaches the empty s0_2 and is dropped, and this step runs even when there is no
        // callback.
        p_message.h = Message.SentStatus.FAILED;
        this.client.w(p_message, new s0_2()
        {
            @Override
            public void d(Object o)
            {
            }

            @Override
            public void b(IRongCoreEnum.CoreErrorCode errorCode)
            {
            }
        }
        );

        // With no callback, error and progress events are never posted.
        if(this.callback != null)
        {
            RongCoreClient.u.post(new ErrorNotifyTask(this.callback,p_message,p_errorCode));
        }
    }

    @Override
    public void onProgress(Message p_message,int p_percent)
    {
        if(this.callback != null)
        {
            RongCoreClient.u.post(new ProgressNotifyTask(this.callback,p_message,p_percent));
        }
    }

    public final String extra;
    public final RongCoreClient client;
    public final MessageCallback callback;
    public final String targetId;
}
