package app.message.handler;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * handle gets the message and its typed content; handleCompleted gets only the message.
 */
public abstract class MessageHandler<T extends MessageContent> {
    public abstract void handle(Message message, T content);
    public abstract void handleCompleted(Message message);
}
