/*
 * Callback-listener Binder stub that keeps the given CallbackHolder in a public field.
 */
package io.rong.imlib;

import util.CallbackHolder;

public class ListenerWrapper extends CallbackListenerAidl.Stub {
    public CallbackHolder listener;

    public ListenerWrapper(CallbackHolder listener2) {
        this.listener = listener2;
    }
}
