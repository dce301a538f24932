/*
 * Runnable that sends a message with an image path and a thumbnail path through the core client's
 * service handler. It reports the outcome to a MessageCallback kept in a CallbackHolder.
 * Service-side errors and success are handed to RongCoreClient.runOnMainThread, and so is the
 * report for a null service. An exception thrown by the send call is reported directly on the
 * thread running this task. Whichever path reports first clears the holder, so later reports find
 * null and are dropped.
 */
package io.rong.imlib;

import android.os.RemoteException;

import app.messaging.MessageCallback;
import io.rong.imlib.model.Message;
import logging.RLog;
import util.CallbackHolder;

public class SendImageMessageTask implements Runnable {
    public final RongCoreClient client;
    /**
     * Holds the caller's MessageCallback. It is read each time a result arrives rather than
     * captured, so clearing it stops further delivery.
     */
    public final CallbackHolder callbackHolder;
    public final Message message;
    public final String imagePath;
    public final String thumbPath;

    public SendImageMessageTask(RongCoreClient client, CallbackHolder callbackHolder, Message message, String imagePath, String thumbPath) {
        this.client = client;
        this.callbackHolder = callbackHolder;
        this.message = message;
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Taken into a local once, so the null check and the send see the same handler.
        IHandler iHandler = this.client.service;
        if (iHandler == null) {
            RongCoreClient.runOnMainThread(this.client, new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    MessageCallback notifier = (MessageCallback) SendImageMessageTask.this.callbackHolder.callback;
                    if (notifier != null) {
                        // With no service, the task's own message is reported with IPC_DISCONNECT.
                        notifier.onError(SendImageMessageTask.this.message, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                        SendImageMessageTask.this.callbackHolder.callback = null;
                    }
                }
            });
            return;
        }
        try {
            iHandler.sendMessageWithStatus(this.message, this.imagePath, this.thumbPath, new SendStatusCallback.SendStatusCallbackStub() {
                // The parameters are final, so the Runnable handed to runOnMainThread can read
                // them after this method returns.
                @Override // io.rong.imlib.SendStatusCallback
                public void onError(final Message message, final int code) throws RemoteException {
                    RongCoreClient.runOnMainThread(SendImageMessageTask.this.client, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            MessageCallback notifier = (MessageCallback) callbackHolder.callback;
                            if (notifier != null) {
                                // The service's int code is mapped back with
                                // CoreErrorCode.fromCode.
                                notifier.onError(message, IRongCoreEnum.CoreErrorCode.fromCode(code));
                                callbackHolder.callback = null;
                            }
                        }
                    });
                }

                // Sent, received and progress events from the service are not passed to the
                // caller.
                @Override // io.rong.imlib.SendStatusCallback
                public void onMessageSent(Message message) throws RemoteException {
                }

                @Override // io.rong.imlib.SendStatusCallback
                public void onMessageReceived(Message message) throws RemoteException {
                }

                @Override // io.rong.imlib.SendStatusCallback
                public void onProgress(Message message, int progress) throws RemoteException {
                }

                // Service success is delivered as onSaved and clears the holder, so no later
                // result reaches the caller.
                @Override // io.rong.imlib.SendStatusCallback
                public void onSuccess(final Message message) throws RemoteException {
                    RongCoreClient.runOnMainThread(SendImageMessageTask.this.client, new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            MessageCallback notifier = (MessageCallback) callbackHolder.callback;
                            if (notifier != null) {
                                notifier.onSaved(message);
                                callbackHolder.callback = null;
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // This path calls onError directly, not through runOnMainThread.
            RLog.d("RongCoreClient", "internalSendImageMessage", e);
            MessageCallback notifier = (MessageCallback) this.callbackHolder.callback;
            if (notifier != null) {
                notifier.onError(this.message, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
                this.callbackHolder.callback = null;
            }
        }
    }
}
