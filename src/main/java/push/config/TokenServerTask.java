/*
 * Asks the owner's navigation client for server addresses, logs the outcome under the request id
 * (code 0 on success, or the error's code and detail on failure), and then tells the
 * TokenServerCallback which outcome happened. The returned list itself is not passed on.
 */
package push.config;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushErrorCode;

import java.util.ArrayList;

public class TokenServerTask implements Runnable {

	public final PushRequestClient owner;
	public final long requestId;
	public final PushRequestClient.TokenServerCallback callback;

	public TokenServerTask(PushRequestClient owner, long requestId, PushRequestClient.TokenServerCallback callback) {
		this.owner = owner;
		this.requestId = requestId;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.navigationClient.requestNavigation(owner.context, owner.pushConfig.deviceInfo, false, new ConfigCallback() {
			@Override
			public void onSuccess(ArrayList<String> ipList) {
				FwLog.d_2 entry = new FwLog.d_2("id", requestId);
				entry.a("code", 0);
				FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_GET_NAVI_R, entry);
				callback.onSuccess();
			}

			@Override
			public void onError(PushErrorCode error, String detail) {
				FwLog.d_2 entry = new FwLog.d_2("id", requestId);
				entry.a("code", error.a);
				entry.a("info", detail);
				FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_GET_NAVI_R, entry);
				callback.onError();
			}
		}, requestId);
	}
}
