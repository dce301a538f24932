/*
 * Binds MessageHandler to SightMessage content and overrides neither method.
 */
package app.message.handler;

import io.rong.message.SightMessage;

public class SightMessageHandler extends MessageHandler<SightMessage> {
}
