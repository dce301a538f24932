/*
 * Names every executor thread it creates "RC_STATS_DATA", so stats work can be identified in
 * thread dumps.
 */
package app.bratelix;

import java.util.concurrent.ThreadFactory;

public class StatsThreadFactory implements ThreadFactory {

    public StatsThreadFactory(final NetStats stats) {}

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "RC_STATS_DATA");
    }
}
