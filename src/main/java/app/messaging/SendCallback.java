package app.messaging;

import io.rong.imlib.model.Message;

/**
 * Adds attached (stored, about to go), sent, progress and canceled events to the outcome callbacks of
 * MessageListener.
 */
public interface SendCallback extends MessageListener
{
    void onSent(Message p_message);
    void onProgress(Message p_message, int p_progress);
    void onAttached(Message p_message);
    void onCanceled(Message p_message);
}
