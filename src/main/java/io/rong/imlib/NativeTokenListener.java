/*
 * Implements NativeObject.TokenListener; its constructor takes a client and a listener and keeps
 * neither.
 */
package io.rong.imlib;

public class NativeTokenListener implements NativeObject.TokenListener {
   public NativeTokenListener(NativeClient client, NativeClient.ClientEventListener listener) {
   }
}
