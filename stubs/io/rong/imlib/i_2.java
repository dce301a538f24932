// Stand-in for the IM SDK's scrambled i_2, its native connection service (which the in-process core,
// RongCoreClient, takes the place of): the members g_2, its connect listener's log, reads: the context and
// the count of connect attempts.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.ConnectOption;

import java.util.concurrent.atomic.AtomicInteger;

public class i_2 {
    public Context c;
    public final AtomicInteger j = new AtomicInteger();

    // The native connect path (f_2, ReconnectTimeoutTask): the JNI object, the connect state, the event listener.
    public final NativeObject e = new NativeObject();
    public final State state = new State();
    public NativeClient.ClientEventListener eventListener;
    /** The cmp (connection) address of the last connect step. */
    public String cmpAddress;

    public static final class State {
        public volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        /** The last connect error's code. */
        public volatile int error;
    }

    /** The connect step to the cmp address: counted and recorded; no socket is opened (the in-process core, RongCoreClient.c, connects the user). */
    public static void b(i_2 service, ConnectOption option, String cmpAddress, boolean session, boolean retry, NativeClient.g0_2 listener) {
        service.j.incrementAndGet();
        service.cmpAddress = cmpAddress;
        service.state.status = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING;
    }

    /** A connect error: the connection is down, with the error's code kept. */
    public void e(int code, int nativeCode) {
        state.error = code;
        state.status = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }
}
