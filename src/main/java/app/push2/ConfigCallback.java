/*
 * Receives the outcome of a push configuration request and sends each result back into the shared
 * PushManager. Errors are logged and lead to retryConfig. Failures go to reportConfig along with
 * the error code. Successes log the token and post a PushSuccessTask to the manager's handler. All
 * three outcomes read manager.startTime and manager.context, which ConfigTask sets before
 * configuration starts.
 */
package app.push2;

import android.content.Context;
import android.util.SparseArray;

import push.config.PushConfigCallbacks;

import dynamic.CommonUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.push.PushErrorCode;
import io.rong.push.PushType;

public class ConfigCallback
  implements PushConfigCallbacks.Callback
{
  public final PushManager manager;
  
  public ConfigCallback(PushManager paramPushManager)
  {
    this.manager = paramPushManager;
  }
  
  /**
   * Writes two log records keyed by startTime, so they can be matched to that run's "start config"
   * record. The first is for the token report. The second, written after the retry is requested,
   * is for the overall config result.
   */
  public void onError(PushErrorCode paramPushErrorCode, String paramString)
  {
    FwLog.LogTag localLogTag = FwLog.LogTag.L_PUSH_CONFIG_REPORT_TOKEN_R;
    Long localLong = this.manager.startTime;
    SparseArray<String> localSparseArray = FwLog.a;
    FwLog.d_2 localParams = new FwLog.d_2("id", localLong);
    localParams.a("code", paramPushErrorCode.a);
    localParams.a("info", paramString);
    FwLog.a(localLogTag, localParams);
    CommonUtils.logWithLevel("b", "error when config push. Will reConfig when network changed!", 'e');
    PushManager localPushManager = this.manager;
    // Uses the context stored on the manager rather than one passed in, so it depends on
    // ConfigTask having set that field.
    localPushManager.retryConfig(localPushManager.context);
    localLogTag = FwLog.LogTag.L_PUSH_CONFIG_R;
    localLong = this.manager.startTime;
    localParams = new FwLog.d_2("id", localLong);
    localParams.a("code", paramPushErrorCode.a);
    localParams.a("info", "config error");
    FwLog.a(localLogTag, localParams);
  }
  
  /**
   * Unlike onError, this path asks for no retry. It passes the push type and the numeric error
   * code to reportConfig with the tag "report".
   */
  public void onFailure(PushType paramPushType, PushErrorCode paramPushErrorCode)
  {
    CommonUtils.logWithLevel("b", "Failed to config push. type:" + paramPushType + "; errorCode:" + paramPushErrorCode, 'e');
    PushManager localPushManager = this.manager;
    Context localContext = localPushManager.context;
    int i = paramPushErrorCode.a;
    localPushManager.reportConfig(localContext, paramPushType, "report", i);
  }
  
  public void onSuccess(PushType paramPushType, String paramString)
  {
    FwLog.LogTag localLogTag = FwLog.LogTag.L_PUSH_CONFIG_REPORT_TOKEN_R;
    Long localLong = this.manager.startTime;
    SparseArray<String> localSparseArray = FwLog.a;
    FwLog.d_2 localParams = new FwLog.d_2("id", localLong);
    localParams.a("token", paramString);
    localParams.a("info", "report token success");
    FwLog.a(localLogTag, localParams);
    PushManager localPushManager = this.manager;
    Context localContext = localPushManager.context;
    // Posting to the manager's handler means the remaining success steps run on the handler's
    // thread, in order with its other posted tasks, rather than inside this callback.
    PushSuccessTask localPushSuccessTask = new PushSuccessTask(localPushManager, paramPushType, localContext);
    localPushManager.handler.post(localPushSuccessTask);
  }
}
