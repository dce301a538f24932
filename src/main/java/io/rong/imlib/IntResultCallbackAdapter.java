package io.rong.imlib;

public class IntResultCallbackAdapter extends BaseCallback {

  public final RongIMClient.BooleanResultCallback callback;

  public IntResultCallbackAdapter(
      RongIMClient client, RongIMClient.BooleanResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
    if (null != callback) {
      // The core error is mapped to RongIMClient.ErrorCode by its numeric code.
      callback.onError(RongIMClient.ErrorCode.valueOf(coreErrorCode.code));
    }
  }

  @Override
  public void onSuccess(Object data) {
    // The cast precedes the null check, so non-Integer data throws even without a callback; null
    // passes as null.
    Integer returnData = (Integer) data;
    if (null != callback) {
      callback.onSuccess(returnData);
    }
  }
}
