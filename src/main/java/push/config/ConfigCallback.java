/*
 * Reports either a list of server strings or a push error with detail text.
 */
package push.config;

import io.rong.push.PushErrorCode;

import java.util.ArrayList;

public interface ConfigCallback {
	void onSuccess(ArrayList<String> servers);

	void onError(PushErrorCode errorCode, String info);
}
