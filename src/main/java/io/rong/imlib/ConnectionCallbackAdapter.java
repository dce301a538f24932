package io.rong.imlib;

/**
 * Forwards BaseCallback results to a BooleanCallback. When that callback is null, both results are
 * dropped.
 */
public class ConnectionCallbackAdapter extends BaseCallback {
   public final RongIMClient.BooleanCallback callback;

   public ConnectionCallbackAdapter(RongIMClient client, RongIMClient.BooleanCallback callback) {
      super();
      this.callback = callback;
   }

   @Override  // io.rong.imlib.BaseCallback
   public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
      RongIMClient.BooleanCallback callback = this.callback;
      if(callback != null) {
         // Maps the core error to the client error enum by its numeric code.
         callback.onError(RongIMClient.ErrorCode.valueOf(errorCode.code));
      }
   }

   @Override  // io.rong.imlib.BaseCallback
   public void onSuccess(Object result) {
      // result must be a Boolean or null, otherwise this throws ClassCastException.
      Boolean value = (Boolean) result;
      RongIMClient.BooleanCallback callback = this.callback;
      if(callback != null) {
         callback.onSuccess(value);
      }
   }
}
