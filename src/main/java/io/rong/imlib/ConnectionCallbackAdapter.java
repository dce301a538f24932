package io.rong.imlib;

/**
 * Forwards BaseCallback results to a RongIMClient.h_2. When that callback is null, both results are
 * dropped.
 */
public class ConnectionCallbackAdapter extends BaseCallback {
   public final RongIMClient.h_2 callback;

   public ConnectionCallbackAdapter(RongIMClient client, RongIMClient.h_2 callback) {
      super();
      this.callback = callback;
   }

   @Override  // io.rong.imlib.BaseCallback
   public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
      RongIMClient.h_2 callback = this.callback;
      if(callback != null) {
         // Maps the core error to the client error enum by its numeric code.
         callback.a(RongIMClient.ErrorCode.a(errorCode.a));
      }
   }

   @Override  // io.rong.imlib.BaseCallback
   public void onSuccess(Object result) {
      // result must be a Boolean or null, otherwise this throws ClassCastException.
      Boolean value = (Boolean) result;
      RongIMClient.h_2 callback = this.callback;
      if(callback != null) {
         callback.b(value);
      }
   }
}
