/*
 * Holds process-wide face-capture flags, reached as FaceConfig.ConfigHolder.instance. The holder's
 * class initialization creates the single instance on first access and records whether the API
 * level is 22 or higher.
 */
package app.evretro.support;

import android.os.Build;

public class FaceConfig {
    public boolean ready = false;
    public boolean enabled = true;
    public boolean use720p = false;
    /** Preview frames are encoded into the video while it records. */
    public boolean encoding = false;
    public boolean api22Plus;



    private FaceConfig() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 22){
            api22Plus = true;
        }
        // ready becomes true only after api22Plus has been set.
        ready = true;
    }

    public static class ConfigHolder {
        public static final FaceConfig instance = new FaceConfig();
    }

}
