/*
 * Implements NativeObject.RTCConfigListener and holds another such listener in delegate, which is
 * set once by the constructor.
 */
package io.rong.imlib;

public class RtcConfigListenerWrapper implements NativeObject.RTCConfigListener {
    public final NativeObject.RTCConfigListener delegate;

    public RtcConfigListenerWrapper(NativeClient nativeClient, NativeObject.RTCConfigListener delegate) {
        this.delegate = delegate;
    }
}
