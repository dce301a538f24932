/*
 * Handles the Binder callback A by posting work to the RongCoreClient's k, which fetches an upload
 * URL from the a0_2 held in b. The fetched URL is written into Logger.config and saved in
 * LogConfig.preferences under the key "r_upload_url".
 */
package io.rong.imlib;

import android.content.SharedPreferences;

import app.logging.LogConfig;
import filelog.Logger2;
import logging.Logger;

public class f3_2 extends INaviContentUpdateCallBack.Stub {
    public final RongCoreClient c;
    public final a0_2 b;

    public f3_2(RongCoreClient rongCoreClient, a0_2 handler) {
        this.c = rongCoreClient;
        this.b = handler;
    }

    @Override // io.rong.imlib.INaviContentUpdateCallBack
    public void A() {
        // Posting returns at once, so the Binder thread that called A does not wait for the URL
        // lookup or the preference write.
        this.c.k.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    // Any exception from n0, including a remote failure, is caught below and
                    // logged, so the config keeps its previous URL.
                    String uploadUrl = f3_2.this.b.n0();
                    LogConfig logConfig = Logger.config;
                    // With no log config the fetched URL is discarded, and nothing is written to
                    // preferences.
                    if (logConfig != null) {
                        logConfig.uploadUrl = uploadUrl;
                        SharedPreferences sharedPreferences = LogConfig.preferences;
                        if (sharedPreferences != null) {
                            // apply writes the preference asynchronously, and the in-memory
                            // uploadUrl above is already set whether or not that write completes.
                            sharedPreferences.edit().putString("r_upload_url", uploadUrl).apply();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error("RongCoreClient", "getUploadLogConfigInfo", e);
                }
            }
        });
    }
}
