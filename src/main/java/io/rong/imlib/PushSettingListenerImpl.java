/*
 * Implements NativeObject.SetPushSettingListener; its constructor takes two arguments and keeps
 * neither.
 */
package io.rong.imlib;

public class PushSettingListenerImpl implements NativeObject.SetPushSettingListener {
    public PushSettingListenerImpl(NativeClient nativeClient, NativeClient.ClientEventListener clientEventListener) {
    }
}
