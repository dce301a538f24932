/*
 * Binds MessageHandler to any MessageContent and overrides neither method.
 */
package app.message.handler;

import io.rong.imlib.model.MessageContent;

public class GenericMessageHandler extends MessageHandler<MessageContent> {
}
