/*
 * Timer task that queues a StatsReporter on the stats executor rather than reporting on the timer
 * thread.
 */
package app.bratelix;

import java.util.TimerTask;

public class ReportTask extends TimerTask {

    public final NetStats stats;

    public ReportTask(NetStats stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        stats.executor.execute(new StatsReporter(stats));
    }
}
