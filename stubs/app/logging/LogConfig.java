// Stand-in for the IM SDK's app.logging.LogConfig (named by io.rong.imlib.f3_2; the SDK is not served):
// where the SDK's log upload goes; the url is kept in the preferences under "r_upload_url" once they are set.
package app.logging;

import android.content.SharedPreferences;

public class LogConfig {
    public static SharedPreferences preferences;
    public String uploadUrl;
}
