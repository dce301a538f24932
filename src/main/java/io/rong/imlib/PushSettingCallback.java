/*
 * Native push-setting listener built from a client and a push-setting handler.
 */
package io.rong.imlib;

public class PushSettingCallback implements NativeObject.PushSettingListener {

    public PushSettingCallback(NativeClient client, NativeClient.PushSettingHandler responseHandler2) {
    }
}
