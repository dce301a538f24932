package app.messaging;

import io.rong.imlib.model.Message;

/**
 * Adds sent and progress events to the outcome callbacks of MessageListener.
 */
public interface SendCallback extends MessageListener
{
    void onSent(Message p_message);
    void onProgress(Message p_message, int p_progress);
}
