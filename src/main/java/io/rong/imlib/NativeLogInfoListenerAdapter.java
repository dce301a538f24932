/*
 * Implements NativeObject.NativeLogInfoListener and adds no fields or methods of its own.
 */
package io.rong.imlib;

public class NativeLogInfoListenerAdapter implements NativeObject.NativeLogInfoListener {
    public NativeLogInfoListenerAdapter(NativeClient nativeClient) {
    }
}
