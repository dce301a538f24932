/*
 * Shared static state: an initialized flag, volatile for visibility across threads, and a plain
 * timestamp.
 */
package app.message.expansion;

public class RuntimeState {
    public volatile static boolean  initialized = false;
    public             static long  timestamp   = 0L;
}
