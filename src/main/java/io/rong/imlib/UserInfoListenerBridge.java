/*
 * Implements NativeObject.RTCUserInfoListener; its constructor keeps neither argument.
 */
package io.rong.imlib;

public class UserInfoListenerBridge implements NativeObject.RTCUserInfoListener {
    public UserInfoListenerBridge(NativeClient nativeClient, NativeClient.ClientEventListener listener) {
    }
}
