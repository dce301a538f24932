package app.image2;

public class NativeImageLoader {
    public static boolean loaded = false;

    /**
     * Runs the load once; if it throws, loaded stays false and the next call tries again.
     */
    public static synchronized void loadLibrary() {
        if (!loaded) {
            h6.a_2.l("native-imagetranscoder");
            loaded = true;
        }
    }
}
