// Stand-in for the face SDK's analytics sender (com.webank.simple.wbanalytics, not published): one tracked event.
package com.webank.simple.wbanalytics;

import java.util.Properties;

public class WBSAEvent {
    public final String name;
    public final String label;
    public final Properties properties;
    public final boolean immediate;
    public final long time = System.currentTimeMillis();

    private WBSAEvent(String name, String label, Properties properties, boolean immediate) {
        this.name = name;
        this.label = label;
        this.properties = properties;
        this.immediate = immediate;
    }

    public static WBSAEvent customEvent(String name, String label, Properties properties, boolean immediate) {
        return new WBSAEvent(name, label, properties, immediate);
    }

    @Override
    public String toString() {
        return name + (label == null ? "" : ":" + label) + (properties == null ? "" : properties.toString());
    }
}
