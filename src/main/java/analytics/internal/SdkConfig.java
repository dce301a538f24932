package analytics.internal;

/**
 * Configuration of the analytics service; WbaService reads it when its class loads and initialises it
 * before the first session.
 */
public class SdkConfig {
    /**
     * 0: the default configuration.
     */
    public static int mode = 0;

    /**
     * Marks the service initialised.
     */
    public void init() {
        AnalyticsState.initialize = true;
    }

    public static class DefaultConfig {
        public static final SdkConfig instance = new SdkConfig();
    }
}
