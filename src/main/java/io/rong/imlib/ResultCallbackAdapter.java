/*
 * Bridges BaseCallback results to a RongIMClient.h_2. An error passes RongIMClient.ErrorCode.a of
 * the core code's a field to the callback's a. A success casts the result to List and passes it to
 * b. With a null callback, both are dropped.
 */
package io.rong.imlib;

import java.util.List;

public class ResultCallbackAdapter extends BaseCallback {
    public final RongIMClient.h_2 callback;

    public ResultCallbackAdapter(RongIMClient client, RongIMClient.h_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (this.callback != null) {
            this.callback.a(RongIMClient.ErrorCode.a(coreErrorCode.a));
        }
    }

    @Override
    public void onSuccess(Object o) {
        List messages = (List) o;
        if (this.callback != null) {
            this.callback.b(messages);
        }
    }
}
