/*
 * Runnable that makes one onProgress(message, progress) call on a SendCallback;
 * MessageSendCallback posts it through RongCoreClient.u with the current percentage.
 */
package app.messaging;

import io.rong.imlib.model.Message;

public class ProgressNotifyTask
    implements Runnable
{
    public ProgressNotifyTask(SendCallback p_callback, Message p_message, int progress)
    {
        this.callback = p_callback;
        this.message = p_message;
        this.progress = progress;
    }

    @Override
    public void run()
    {
        this.callback.onProgress(this.message, this.progress);
    }

    public final int progress;
    public final Message message;
    public final SendCallback callback;
}
