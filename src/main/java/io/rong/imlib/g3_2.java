/*
 * Sends a message through the RongCoreClient's a0_2 handler and relays each send event to a
 * SendCallback kept in a shared CallbackHolder. The call to X passes the message, push content and
 * push data along with an anonymous listener. Each listener method reposts its event through
 * RongCoreClient.b before touching the callback. Terminal events (sent, error, canceled) clear the
 * holder so that no later event can reach the callback. Attach and progress events leave it in
 * place.
 */
package io.rong.imlib;

import android.os.RemoteException;

import app.messaging.SendCallback;
import io.rong.imlib.model.Message;
import filelog.Logger2;
import util.CallbackHolder;

public class g3_2 implements Runnable {
    /**
     * Holds the callback as an Object; it is cast to SendCallback on each use, and it is set to
     * null once a terminal event has been delivered.
     */
    public final CallbackHolder a;
    public final RongCoreClient e;
    public final Message b;
    public final String c;
    public final String d;

    public g3_2(RongCoreClient rongCoreClient, CallbackHolder callbackHolder, Message message, String pushContent, String pushData) {
        this.e = rongCoreClient;
        this.a = callbackHolder;
        this.b = message;
        this.c = pushContent;
        this.d = pushData;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The handler is read once, so a handler that disconnects later shows up as an exception
        // in the try block instead of here.
        a0_2 handler = this.e.b;
        if (handler == null) {
            // With no handler the error is still delivered through RongCoreClient.b, as in the
            // normal event paths, and no send is attempted.
            RongCoreClient.b(this.e, new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    g3_2 task = g3_2.this;
                    Object callback = task.a.callback;
                    if (callback != null) {
                        ((SendCallback) callback).onError(task.b, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        // Clearing after onError means this callback gets at most one terminal
                        // notification from this task.
                        g3_2.this.a.callback = null;
                    }
                }
            });
            return;
        }
        try {
            handler.X(this.b, this.c, this.d, new u0_2.a_2() {
                // Attach notice: onAttached is called but the callback stays, because progress and
                // a terminal event are still to come.
                @Override
                public void f(final Message message) throws RemoteException {
                    RongCoreClient.b(g3_2.this.e, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Object callback = g3_2.this.a.callback;
                            if (callback != null) {
                                ((SendCallback) callback).onAttached(message);
                            }
                        }
                    });
                }

                // Success: onSent is delivered, then the holder is cleared so that a late error or
                // cancel finds null and is dropped.
                @Override
                public void g(final Message message) throws RemoteException {
                    RongCoreClient.b(g3_2.this.e, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Object callback = g3_2.this.a.callback;
                            if (callback != null) {
                                ((SendCallback) callback).onSent(message);
                                g3_2.this.a.callback = null;
                            }
                        }
                    });
                }

                // Failure: the int code is turned into a CoreErrorCode with CoreErrorCode.a before
                // onError, then the holder is cleared.
                @Override
                public void l(final Message message, final int errorCode) throws RemoteException {
                    RongCoreClient.b(g3_2.this.e, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Object callback = g3_2.this.a.callback;
                            if (callback != null) {
                                ((SendCallback) callback).onError(message, IRongCoreEnum.CoreErrorCode.a(errorCode));
                                g3_2.this.a.callback = null;
                            }
                        }
                    });
                }

                // Cancel: onCanceled is delivered and the holder is cleared, which ends this send
                // just like success or failure.
                @Override
                public void i(final Message message) throws RemoteException {
                    RongCoreClient.b(g3_2.this.e, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Object callback = g3_2.this.a.callback;
                            if (callback != null) {
                                ((SendCallback) callback).onCanceled(message);
                                g3_2.this.a.callback = null;
                            }
                        }
                    });
                }

                // Progress: the value is passed through unchanged, and the callback is kept for
                // further events.
                @Override
                public void j(final Message message, final int progress) throws RemoteException {
                    RongCoreClient.b(g3_2.this.e, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            Object callback = g3_2.this.a.callback;
                            if (callback != null) {
                                ((SendCallback) callback).onProgress(message, progress);
                            }
                        }
                    });
                }
            });
        } catch (Exception exception) {
            // Unlike the other paths, this onError runs directly on the current thread, not
            // through RongCoreClient.b.
            Logger2.error("RongCoreClient", "sendMediaMessage", exception);
            Object callback = this.a.callback;
            if (callback != null) {
                ((SendCallback) callback).onError(this.b, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.a.callback = null;
            }
        }
    }
}
