/*
 * Holds process-wide static registries: copy-on-write lists of message interceptors and
 * connection-status callbacks, whose iterators see a snapshot, plus an untyped listener slot.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.concurrent.CopyOnWriteArrayList;

@Deprecated
public class ListenerRegistry {
    public static CopyOnWriteArrayList<MessageInterceptor> interceptors = new CopyOnWriteArrayList<>();
    public static Object listener;
    public static CopyOnWriteArrayList<ConnectionStatusCallback> statusListeners = new CopyOnWriteArrayList<>();

    public interface ConnectionStatusCallback {
        void onConnectionStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus);
    }

    public interface MessageInterceptor {
        /**
         * Returning true makes MessageReceiveTask stop offering the message to later interceptors
         * and handlers.
         */
        boolean onIntercept(Message message, int position, boolean offline, int totalCount);
    }
}
