// Stand-in for the IM SDK's navi.EnvironmentHelper: whether the app runs against a private deployment,
// as kept in the SDK's navigation preferences.
package navi;

import android.content.Context;

public final class EnvironmentHelper {
    public static boolean isPrivateEnvironment(Context context) {
        return context.getSharedPreferences("RongNavi", Context.MODE_PRIVATE).getBoolean("private", false);
    }
}
