/*
 * Returns a SharedPreferences store for a name, choosing a SecurePreferences-backed store or the
 * platform's plain store by the boolean resource rc_secure_shared_preferences. The resource is
 * read once and cached in a static field shared by all later calls. While the secure store lacks
 * its isInit flag, a background thread deletes the plain store's XML file and then sets the flag.
 */
package securestore;

import android.content.Context;
import android.content.SharedPreferences;

import filelog.Logger2;
import text.FileNames;

import java.io.File;

public class SharedPrefsUtils {

    public static Boolean secureEnabled;

    public static SharedPreferences getPreferences(final Context context, final String name, int mode) {
        SharedPreferences preferences = null;
        if (context == null) {
            return null;
        }
        // A missing resource or any lookup failure sets secureEnabled to false, so later calls use
        // plain preferences without retrying.
        if (secureEnabled == null) {
            try {
                int resId = context.getResources().getIdentifier("rc_secure_shared_preferences", "bool", context.getPackageName());
                secureEnabled = Boolean.valueOf(context.getResources().getBoolean(resId));
            } catch (Exception e) {
                Logger2.info("SharedPreferencesUtils", "not found rc_secure_shared_preferences");
                secureEnabled = false;
            }
        }
        if (secureEnabled.booleanValue()) {
            final SecurePreferences prefs = new SecurePreferences(context, FileNames.concat("secure_", name), mode);
            preferences = prefs;
            if (!prefs.getBoolean("isInit", false)) {
                // Remove the old plain preferences file once, then mark the secure store as initialized
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (SharedPrefsUtils.class) {
                            // The app data directory (parent of the cache dir) plus
                            // shared_prefs/<name>.xml is where getSharedPreferences keeps the
                            // plain store of the same name.
                            File file = new File(context.getCacheDir().getParent() + "/shared_prefs", name + ".xml");
                            if (file.exists() && !file.delete()) {
                                Logger2.info("SharedPreferencesUtils", "delete failed");
                            }
                        }
                        prefs.edit().putBoolean("isInit", true).apply();
                    }
                }).start();
            }
        } else {
            preferences = context.getSharedPreferences(name, mode);
        }
        return preferences;
    }
}
