/*
 * Holds two shared static collections of FrameConfig, whose constructor ignores its three
 * arguments.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public class FrameConfigs {

    public static Map<Integer, FrameConfig> entries;

    public static List<FrameConfig> items;

    public static class FrameConfig {
        public FrameConfig(int i, int j, int k) {

        }
    }
}
