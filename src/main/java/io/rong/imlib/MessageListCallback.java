package io.rong.imlib;

import java.util.List;

/**
 * Forwards core results to an optional BooleanResultCallback. With a null callback, both methods
 * do nothing.
 */
public class MessageListCallback extends BaseCallback<List> {
    public final RongIMClient.BooleanResultCallback callback;

    public MessageListCallback(RongIMClient client, RongIMClient.BooleanResultCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode e) {
        RongIMClient.BooleanResultCallback booleanResultCallback = this.callback;
        if (booleanResultCallback != null) {
            // The core error code is mapped to a client error code by its numeric value.
            booleanResultCallback.onError(RongIMClient.ErrorCode.fromCode(e.value));
        }
    }

    @Override
    public void onSuccess(List messages) {
        RongIMClient.BooleanResultCallback booleanResultCallback = this.callback;
        if (booleanResultCallback != null) {
            booleanResultCallback.onSuccess(messages);
        }
    }
}
