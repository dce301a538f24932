/*
 * Runnable that calls onSuccess with its stored message on a SendCallback when run, so the call
 * can be posted elsewhere.
 */
package app.messaging;

import io.rong.imlib.model.Message;

public class SuccessNotifyTask
implements Runnable
{
public SuccessNotifyTask(SendCallback p_callback, Message p_message)
{
this.callback = p_callback;
this.message = p_message;
}

@Override
public void run()
{
callback.onSuccess(this.message);
}

public final Message message;
public final SendCallback callback;
}
