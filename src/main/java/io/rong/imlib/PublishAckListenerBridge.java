/*
 * Implements NativeObject.PublishAckListener with no fields; its constructor keeps neither
 * argument.
 */
package io.rong.imlib;

public class PublishAckListenerBridge implements NativeObject.PublishAckListener {
    public PublishAckListenerBridge(NativeClient nativeClient, NativeClient.ClientStateListener clientStateListener) {
    }
}
