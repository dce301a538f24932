/*
 * Adds version tags to crash reports: when a crash is handled, the callback reads the app's
 * manifest metaData and returns every entry whose key starts with "wb_version_" as extra key-value
 * data.
 */
package app.evretro.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.bugly.webank.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public final class CrashInfoCallback extends CrashReport.CrashHandleCallback {
    public final Context context;

    public CrashInfoCallback(Context context) {
        this.context = context;
    }

    /**
     * synchronized, so concurrent crash callbacks build their maps one at a time. A missing
     * package only prints a stack trace and yields an empty map.
     */
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int i, String str, String str2, String str3) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            Bundle bundle = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData;
            for (String key : bundle.keySet()) {
                if (key != null && key.startsWith("wb_version_")) {
                    // Bundle.getString returns null for entries that are not strings, so such keys
                    // are stored with null values.
                    hashMap.put(key, bundle.getString(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hashMap;
    }
}
