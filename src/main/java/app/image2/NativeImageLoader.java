/*
 * Loads the native image transcoder library once per process. The flag is set only after a load
 * succeeds.
 */
package app.image2;

import com.facebook.soloader.nativeloader.NativeLoader;

public class NativeImageLoader {
    public static boolean loaded = false;

    public static synchronized void loadLibrary() {
        if (!loaded) {
            NativeLoader.loadLibrary("native-imagetranscoder");
            loaded = true;
        }
    }
}
