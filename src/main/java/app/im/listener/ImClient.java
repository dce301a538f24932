/*
 * Process-wide ImClient singleton, created when the nested InstanceHolder class is first
 * initialized.
 */
package app.im.listener;

import android.annotation.SuppressLint;

public class ImClient {

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ImClient INSTANCE = new ImClient();
    }
}
