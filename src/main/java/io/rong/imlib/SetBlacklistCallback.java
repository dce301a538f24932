/*
 * Native set-blacklist listener built from a client and an event listener.
 */
package io.rong.imlib;

public class SetBlacklistCallback implements NativeObject.SetBlacklistListener {

    public SetBlacklistCallback(NativeClient client, NativeClient.ClientEventListener listener2) {
    }
}
