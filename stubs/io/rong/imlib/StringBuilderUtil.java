// Stand-in for the IM SDK's io.rong.imlib.StringBuilderUtil: a log line's builder, started with its text.
package io.rong.imlib;

public final class StringBuilderUtil {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
