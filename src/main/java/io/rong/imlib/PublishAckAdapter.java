/*
 * Implements NativeObject.PublishAckListener; its constructor ignores its three arguments.
 */
package io.rong.imlib;

public class PublishAckAdapter implements NativeObject.PublishAckListener {
    public PublishAckAdapter(NativeClient nativeClient, String str, NativeClient.ClientStateListener clientStateListener) {
    }
}
