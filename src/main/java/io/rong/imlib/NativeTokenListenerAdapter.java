/*
 * Implements NativeObject.TokenListener; its constructor takes a client and a listener and keeps
 * neither.
 */
package io.rong.imlib;

public class NativeTokenListenerAdapter implements NativeObject.TokenListener {
   public NativeTokenListenerAdapter(NativeClient client, NativeClient.ClientEventListener listener) {
   }
}
