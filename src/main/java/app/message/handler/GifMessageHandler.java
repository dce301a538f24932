/*
 * Binds MessageHandler to GIFMessage content and overrides neither method.
 */
package app.message.handler;

import io.rong.message.GIFMessage;

public class GifMessageHandler extends MessageHandler<GIFMessage> {
}
