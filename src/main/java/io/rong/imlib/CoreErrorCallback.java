/*
 * ErrorCallback whose constructor, error handler and cancel handler all do nothing; the client
 * argument is discarded.
 */
package io.rong.imlib;

import io.rong.imlib.ErrorCallback;

public class CoreErrorCallback extends ErrorCallback {
    public CoreErrorCallback(RongIMClient client) {
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode code) {
    }

    @Override
    public void onCancel() {
    }
}
