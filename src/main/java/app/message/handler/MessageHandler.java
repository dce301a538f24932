package app.message.handler;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * handle gets the message and its typed content; handleCompleted gets only the message. Both do
 * nothing unless a handler overrides them.
 */
public abstract class MessageHandler<T extends MessageContent> {
    public void handle(Message message, T content) {}
    public void handleCompleted(Message message) {}
}
