/*
 * Bridges a BaseCallback to a RongIMClient.h_2: errors reach callback.a through
 * RongIMClient.ErrorCode.a, and success data is cast to Integer for callback.b. The cast happens
 * before the null check on callback.
 */
package io.rong.imlib;

public class ResultCallbackAdapter2 extends BaseCallback {

  public final RongIMClient.h_2 callback;

  public ResultCallbackAdapter2(
      RongIMClient client, RongIMClient.h_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onError(IRongCoreEnum.CoreErrorCode code) {
    if (null != callback) {
      callback.a(RongIMClient.ErrorCode.a(code.a));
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
