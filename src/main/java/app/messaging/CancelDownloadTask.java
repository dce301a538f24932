/*
 * Runnable whose work is logged as cancelAllDownloadMediaMessage: it clears the client's t and
 * calls f0 on the client's b, passing the holder wrapped in a q0_2. If b is null or that call
 * throws, the holder's BaseSendCallback, when set, gets IPC_DISCONNECT.
 */
package app.messaging;

import util.CallbackHolder;
import filelog.Logger2;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.q0_2;

public class CancelDownloadTask
    implements Runnable
{

    public CancelDownloadTask(RongCoreClient p_client, CallbackHolder p_holder)
    {
        this.client = p_client;
        this.holder = p_holder;
    }

    @Override
    public void run()
    {
        Object d_result;
        Object d_caught;

        if(this.client.b == null)
        {
            d_result = this.holder.callback;

            if(d_result != null)
            {
                ((BaseSendCallback)d_result).onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                // The callback is nulled after reporting, so any later reader of this holder finds
                // nothing left to notify.
                this.holder.callback = null;
            }
            return;
        }

        try
        {
            // t is cleared before f0 runs, so it stays empty even when f0 then throws.
            this.client.t.clear();
            this.client.b.f0(new q0_2(this.holder));
        }
        catch(Exception d_e)
        {
            d_result = d_e;
            Logger2.debug("RongCoreClient","cancelAllDownloadMediaMessage", ((Throwable) d_result));
            d_caught = this.holder.callback;

            if(d_caught != null)
            {
                ((BaseSendCallback)d_caught).onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            this.holder.callback = null;
        }
    }

    public final RongCoreClient client;
    public final CallbackHolder holder;
}
