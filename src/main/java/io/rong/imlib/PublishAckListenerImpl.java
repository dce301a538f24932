/*
 * Implements NativeObject.PublishAckListener with a constructor that stores none of its arguments.
 */
package io.rong.imlib;

public class PublishAckListenerImpl implements NativeObject.PublishAckListener {
    public PublishAckListenerImpl(NativeClient nativeClient, String str, NativeClient.ClientStateListener clientStateListener) {
    }
}
