/*
 * Finishes a successful push configuration once ConfigCallback posts it to the manager's handler.
 * It logs the push type with code 200 under the run's startTime id and reports the token. It then
 * clears the manager's currentPushType and, for the RONG type only, calls initRong.
 */
package app.push2;

import android.content.Context;
import android.util.SparseArray;

import dynamic.CommonUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.push.PushType;

public class PushSuccessTask
  implements Runnable
{
  public final PushManager manager;
  public final PushType pushType;
  public final Context context;
  
  public PushSuccessTask(PushManager paramPushManager, PushType paramPushType, Context paramContext)
  {
    this.manager = paramPushManager;
    this.pushType = paramPushType;
    this.context = paramContext;
  }
  
  public void run()
  {
    CommonUtils.logWithLevel("b", "Success to config push: " + this.pushType.a, 'd');
    FwLog.LogTag localLogTag = FwLog.LogTag.L_PUSH_CONFIG_R;
    Long localLong = this.manager.startTime;
    SparseArray<String> localSparseArray = FwLog.a;
    FwLog.d_2 localParams = new FwLog.d_2("id", localLong);
    localParams.a("pushType", this.pushType.a);
    localParams.a("code", 200);
    FwLog.a(localLogTag, localParams);
    this.manager.reportToken(this.context, this.pushType.a);
    // This is cleared only after reportToken returns, so currentPushType is still set while the
    // token is reported.
    this.manager.currentPushType = null;
    PushType localPushType2 = this.pushType;
    PushType localPushType = PushType.RONG;
    if (localPushType2.equals(localPushType)) {
      // Passes the RONG constant, which equals this.pushType at this point.
      this.manager.initRong(this.context, localPushType);
    }
  }
}
