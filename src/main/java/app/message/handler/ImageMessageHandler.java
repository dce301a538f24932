/*
 * Binds MessageHandler to ImageMessage content and overrides neither method.
 */
package app.message.handler;

import io.rong.message.ImageMessage;

public class ImageMessageHandler extends MessageHandler<ImageMessage> {
}
