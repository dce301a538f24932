/*
 * Bridges a BaseCallback to a RongIMClient.h_2. Errors pass the core code's a value through
 * RongIMClient.ErrorCode.a to callback.a; success data is cast to Integer and passed to
 * callback.b. A null callback skips both calls, but not the cast.
 */
package io.rong.imlib;

public class IntResultCallbackAdapter extends BaseCallback {

  public final RongIMClient.h_2 callback;

  public IntResultCallbackAdapter(
      RongIMClient client, RongIMClient.h_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
    if (null != callback) {
      callback.a(RongIMClient.ErrorCode.a(coreErrorCode.a));
    }
  }

  @Override
  public void onSuccess(Object data) {
    Integer returnData = (Integer) data;
    if (null != callback) {
      callback.b(returnData);
    }
  }
}
