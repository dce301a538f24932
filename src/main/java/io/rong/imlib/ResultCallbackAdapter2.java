package io.rong.imlib;

public class ResultCallbackAdapter2 extends BaseCallback {

  public final RongIMClient.BooleanResultCallback callback;

  public ResultCallbackAdapter2(
      RongIMClient client, RongIMClient.BooleanResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(IRongCoreEnum.CoreErrorCode code) {
    if (null != callback) {
      callback.onError(RongIMClient.ErrorCode.valueOf(code.code));
    }
  }

  @Override
  public void onSuccess(Object data) {
    // The cast runs before the null check, so non-Integer data throws even with no callback. Null
    // data passes through as null.
    Integer returnData = (Integer) data;
    if (null != callback) {
      callback.onSuccess(returnData);
    }
  }
}
