// Stand-in for the face SDK's HTTP library (com.webank.mbank.wehttp2): request logging settings.
package com.webank.mbank.wehttp2;

public class WeLog {
    public enum Level { NONE, HEADERS, BODY }

    public interface Printer {
        void log(String msg);
    }

    public boolean enabled;
    public boolean verbose;
    public boolean wrapLines;
    public int maxLineLength = 3072;
    public Level level = Level.NONE;
    public Printer printer;
}
