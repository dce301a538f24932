/*
 * Adds one comparison result to the cmps map of a NetStats instance. The run method fetches the
 * CmpStat for the name, or creates one through the owning NetStats. It counts the attempt, and on
 * success it updates minimum, maximum and total duration before storing the stat back.
 */
package app.bratelix;

import android.text.TextUtils;

public class CmpRecordTask implements Runnable {

    public final NetStats stats;
    public final String name;
    public final boolean success;
    public final int duration;

    public CmpRecordTask(NetStats stats, String name, boolean success, int duration) {
        this.stats = stats;
        this.name = name;
        this.success = success;
        this.duration = duration;
    }

    @Override
    public void run() {
        NetStats.CmpStat stat = stats.cmps.get(name);
        if (stat == null) {
            stat = stats.new CmpStat();
        }

        boolean mSuccess = success;
        String mName = name;
        int mDuration = duration;
        // A null or empty name is stored as host "unknown", but the map key stays the given name.
        if (TextUtils.isEmpty(mName)) {
            mName = "unknown";
        }

        stat.count++;
        stat.host = mName;
        if (mSuccess) {
            stat.successCount++;
            if (stat.maxDuration < mDuration) {
                stat.maxDuration = mDuration;
            }
            if (stat.minDuration > mDuration) {
                stat.minDuration = mDuration;
            }
            stat.totalDuration += mDuration;
        }
        stats.cmps.put(name, stat);
    }
}
