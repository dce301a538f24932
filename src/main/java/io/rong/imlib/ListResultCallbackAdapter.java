/*
 * Bridges a BaseCallback to a RongIMClient.h_2. Errors go through RongIMClient.ErrorCode.a to
 * callback.a; success data is cast to a raw List for callback.b. The cast runs even when callback
 * is null.
 */
package io.rong.imlib;

import java.util.List;

public class ListResultCallbackAdapter extends BaseCallback {

  public final RongIMClient.h_2 callback;

  public ListResultCallbackAdapter(RongIMClient client,
      RongIMClient.h_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onError(IRongCoreEnum.CoreErrorCode code) {
    if (null != callback) {
      callback.a(RongIMClient.ErrorCode.a(code.a));
    }
  }

  @Override public void onSuccess(Object data) {
    List returnData = (List) data;
    if (null != callback) {
      callback.b(returnData);
    }
  }
}
