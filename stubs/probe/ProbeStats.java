// Stand-in for the face SDK's risk probe (Turing, not available): its counters, kept in the app's preferences.
package probe;

import android.content.SharedPreferences;

public class ProbeStats {
    public static final String prefsName = "turing_probe_stats";

    public SharedPreferences prefs;

    public void put(String key, long value) {
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public static class Holder {
        public static final ProbeStats instance = new ProbeStats();
    }
}
