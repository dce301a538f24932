/*
 * Runnable that marks a message as outgoing, stores it through the client's b.p, and reports to an
 * optional s0_2. Success calls a with the returned message, and failure calls c with an error
 * code. A null b or any exception is reported as IPC_DISCONNECT.
 */
package app.messaging;

import filelog.Logger2;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.s0_2;

public class InsertOutgoingMessageTask
    implements Runnable
{
    public InsertOutgoingMessageTask(RongCoreClient p_client, s0_2 p_baseCallback, Message p_message)
    {
        this.client = p_client;
        this.callback = p_baseCallback;
        this.message = p_message;
    }

    @Override
    public void run()
    {
        if(this.client.b == null)
        {
            s0_2 callback = this.callback;
            if(callback != null)
            {
                callback.c(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            return;
        }

        // Before p sees the message, j takes the current time in milliseconds, h is cleared, f is
        // copied from the client and the direction becomes SEND.
        this.message.j = System.currentTimeMillis();
        this.message.h = null;
        this.message.f = this.client.f;
        this.message.e = Message.MessageDirection.SEND;

        try
        {
            Message d_message =
                client.b.p(this.message);

            s0_2 callback = this.callback;

            if(callback != null)
            {
                // A negative d on the returned message means failure. A d equal to
                // PARAMETER_ERROR.a reports PARAMETER_ERROR, and any other negative value reports
                // BIZ_ERROR_DATABASE_ERROR. Zero or above counts as success.
                if(d_message.d < 0)
                {
                    if(d_message.d == IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.a)
                    {
                        callback.c(
                            IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                    }
                    else
                    {
                        callback.c(
                            IRongCoreEnum.CoreErrorCode.BIZ_ERROR_DATABASE_ERROR);
                    }
                }
                else
                {
                    callback.a(d_message);
                }
            }

        }
        catch(Exception e)
        {
            Logger2.debug("RongCoreClient","insertOutgoingMessage", e);
            s0_2 callback = this.callback;
            if(callback != null)
            {
                callback.c(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
        }
    }

    public final Message message;
    public final s0_2 callback;
    public final RongCoreClient client;
}
