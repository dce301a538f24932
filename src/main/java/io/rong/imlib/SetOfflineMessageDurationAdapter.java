/*
 * Implements NativeObject.SetOfflineMessageDurationListener; its constructor takes a client and a
 * listener and keeps neither.
 */
package io.rong.imlib;

public class SetOfflineMessageDurationAdapter implements NativeObject.SetOfflineMessageDurationListener {
   public SetOfflineMessageDurationAdapter(NativeClient client, NativeClient.ClientEventListener listener) {
   }
}
