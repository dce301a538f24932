/*
 * Bridges a core List of messages to the client-level h_2 callback: success goes to b, and an
 * error goes to a after conversion. When invoked via notifySuccess or notifyError, both run on
 * RongCoreClient.u.
 */
package io.rong.imlib;

import java.util.List;

/**
 * Forwards core results to an optional RongIMClient.h_2. With a null callback, both methods
 * do nothing.
 */
public class MessageListCallback extends BaseCallback<List> {
    public final RongIMClient.h_2 callback;

    public MessageListCallback(RongIMClient client, RongIMClient.h_2 callback2) {
        this.callback = callback2;
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode e) {
        RongIMClient.h_2 booleanResultCallback = this.callback;
        if (booleanResultCallback != null) {
            // The core code's a value is converted by ErrorCode.a.
            booleanResultCallback.a(RongIMClient.ErrorCode.a(e.a));
        }
    }

    @Override
    public void onSuccess(List messages) {
        RongIMClient.h_2 booleanResultCallback = this.callback;
        if (booleanResultCallback != null) {
            booleanResultCallback.b(messages);
        }
    }
}
