/*
 * Stores a config string in the session worker's config holder and saves it under "log_config" in
 * the worker's SharedPreferences. Both steps happen under the worker's lock, so other code
 * synchronized on the worker sees them together; apply() writes to disk asynchronously.
 */
package app.logcache;

import android.content.SharedPreferences;

public class ConfigSaveTask implements Runnable {
    public final LogSession session;
    public final String config;
    public ConfigSaveTask(LogSession session, String config) {

        this.session = session;
        this.config = config;
    }

    @Override
    public void run() {

        synchronized (this.session.worker) {
            this.session.worker.configHolder.setConfig(this.config);
            SharedPreferences.Editor editor = this.session.worker.storage.preferences.edit();
            editor.putString("log_config", this.config);
            editor.apply();
        }
    }
}
