/*
 * Starts push registration with the vivo push client and reports the result to PushManager. It
 * logs the start with the config creation time as the id, initializes the client, then turns push
 * on; the listener passed to turnOnPush maps the reported state either to a registration with the
 * client's current registration id or to an error.
 */
package push.vivo;

import android.content.Context;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import push.config.PushConfig;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushType;

import app.push2.PushManager;
import dynamic.CommonUtils;
import push.channel.PushChannel;

public class VivoPushRegistrar implements PushChannel {
  public final String tag = VivoPushRegistrar.class.getSimpleName();

  @Override
  public void register(final Context context, PushConfig vivoConfig, long configCreateTime) {
    FwLog.d_2 logEntry = new FwLog.d_2("id", configCreateTime);
    logEntry.a("pushType", "VIVO");
    logEntry.a("info", "start register");
    FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, logEntry);
    // Initialization runs before turnOnPush, and both fetch the client through the application
    // context rather than the context passed in.
    PushClient.getInstance(context.getApplicationContext()).initialize();
    PushClient.getInstance(context.getApplicationContext()).turnOnPush(new IPushActionListener() {
      @Override
      public void onStateChanged(int state) {
        PushType type = PushType.VIVO;
        String message = "Vivo push onStateChanged:" + state;
        CommonUtils.logWithLevel(tag, message, 'd');
        // State 0 counts as success and passes on getRegId() at callback time; state 101 is
        // reported as error 50005, and any other state is passed on unchanged as the error code
        // under "request_token".
        if(state == 0) {
          PushManager.get().onRegistered(context, type, PushClient.getInstance(context.getApplicationContext()).getRegId());
        } else if(state == 101) {
          PushManager.get().onError(context, type, "request_token", 50005);
        } else {
          PushManager.get().onError(context, type, "request_token", state);
        }
      }
    });
  }
}
