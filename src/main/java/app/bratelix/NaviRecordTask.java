/*
 * Adds one navigation result to the navis map of a NetStats instance, counting every attempt and
 * updating duration extremes and total only for successes.
 */
package app.bratelix;

public class NaviRecordTask implements Runnable {

    public final NetStats stats;
    public final String name;
    public final boolean success;
    public final int duration;

    public NaviRecordTask(NetStats stats, String name, boolean success, int duration) {
        this.stats = stats;
        this.name = name;
        this.success = success;
        this.duration = duration;
    }

    @Override
    public void run() {
        NetStats.NaviStat stat = stats.navis.get(name);
        if (stat == null) {
            stat = stats.new NaviStat();
        }

        boolean mSuccess = success;
        String mName = name;
        int mDuration = duration;

        stat.count++;
        stat.host = mName;
        if (mSuccess) {
            stat.successCount++;
            // The MIN_VALUE and MAX_VALUE starting values mean the first success sets both
            // extremes: a first success of 120 makes max and min 120.
            if (stat.maxDuration < mDuration) {
                stat.maxDuration = mDuration;
            }
            if (stat.minDuration > mDuration) {
                stat.minDuration = mDuration;
            }
            stat.totalDuration += mDuration;
        }
        stats.navis.put(name, stat);
    }
}
