/*
 * Starts a push configuration run on the manager. It records the config and the application
 * context, creates a config center if none exists yet, and stamps a start time that serves as the
 * log id for this run. It then asks the center which push types apply and hands that list to
 * applyPushTypes.
 */
package app.push2;

import android.content.Context;
import android.util.SparseArray;

import push.config.PushConfig;
import push.config.PushConfigCenter;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushType;

import java.util.List;

public class ConfigTask
  implements Runnable
{
  public final PushManager manager;
  public final PushConfig push;
  public final Context context;
  
  public ConfigTask(PushManager paramPushManager, PushConfig paramPushConfig, Context paramContext)
  {
    this.manager = paramPushManager;
    this.push = paramPushConfig;
    this.context = paramContext;
  }
  
  public void run()
  {
    PushManager localPushManager = this.manager;
    localPushManager.config = this.push;
    // Keeping the application context means the manager holds no short-lived context such as an
    // Activity.
    localPushManager.context = this.context.getApplicationContext();
    localPushManager = this.manager;
    // the config center is created lazily on the first run
    if (localPushManager.configCenter == null) {
      localPushManager.configCenter = new PushConfigCenter();
    }
    // Each run overwrites startTime, so callbacks that arrive afterwards log under the id of the
    // latest run.
    localPushManager.startTime = Long.valueOf(System.currentTimeMillis());
    FwLog.LogTag localLogTag = FwLog.LogTag.L_PUSH_CONFIG_T;
    Long localLong = this.manager.startTime;
    SparseArray<String> localSparseArray = FwLog.a;
    FwLog.d_2 localParams = new FwLog.d_2("id", localLong);
    localParams.a("info", "start config");
    FwLog.a(localLogTag, localParams);
    List<PushType> localList = this.manager.configCenter.resolvePushTypes(this.context, this.push);
    this.manager.applyPushTypes(localList);
  }
}
